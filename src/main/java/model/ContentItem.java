/*
 * Built from each contentItems entry of the config answer; CategoryAdapter shows the title and
 * sends contentKey as the content extra.
 */
package model;

/**
 * One entry of the category list: the title shown in its row and the key of its content in
 * MyApplication.contentJson.
 */
public final class ContentItem {
    public final String contentKey;
    public final String title;

    public ContentItem(String contentKey, String title) {
        this.contentKey = contentKey;
        this.title = title;
    }
}
