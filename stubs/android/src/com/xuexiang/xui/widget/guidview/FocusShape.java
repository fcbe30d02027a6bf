// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.guidview;

/** Shape of the hole a {@link GuideCaseView} cuts around its focus view. */
public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
