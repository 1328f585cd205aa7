// Stand-in for the Google native ads templates' TemplateStyle.
package templates;

import android.graphics.drawable.ColorDrawable;

public final class TemplateStyle {
    public ColorDrawable backgroundColor;
}
