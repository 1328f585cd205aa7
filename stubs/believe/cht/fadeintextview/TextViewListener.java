// Stand-in for the fade-in TextView library's listener: told when the whole text is shown.
package believe.cht.fadeintextview;

public interface TextViewListener {
    void revealButton();
}
