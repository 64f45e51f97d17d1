package androidx.appcompat.app;

/**
 * Stand-in for AndroidX's support action bar, under the obfuscated names the screens call.
 */
public final class ActionBar {

    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /**
     * Sets the title.
     */
    public final void o(CharSequence title) {
        bar.setTitle(title);
    }

    /**
     * Hides the bar.
     */
    public final void f() {
        bar.hide();
    }
}
