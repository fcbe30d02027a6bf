/*
 * Adapts a CompatSubMenu to the platform SubMenu interface by forwarding each header and icon call
 * to the wrapped submenu. Setters return this wrapper, not the compat object, so chained calls
 * stay on the SubMenu type.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import compat.CompatSubMenu;

public final class SubMenuWrapper extends MenuWrapper implements SubMenu {

   /**
    * Kept with its own type so the submenu-only calls below can reach it; the same object is also
    * handed to the superclass.
    */
   public final CompatSubMenu subMenu;

   public SubMenuWrapper(Context context, CompatSubMenu subMenu) {
      super(context, subMenu);
      this.subMenu = subMenu;
   }

   public final void clearHeader() {
      this.subMenu.clearHeader();
   }

   /**
    * The compat item goes through the superclass's wrapMenuItem rather than being returned
    * directly.
    */
   public final MenuItem getItem() {
      return this.wrapMenuItem(this.subMenu.getItem());
   }

   public final SubMenu setHeaderIcon(int iconRes) {
      this.subMenu.setHeaderIcon(iconRes);
      return this;
   }

   public final SubMenu setHeaderTitle(int titleRes) {
      this.subMenu.setHeaderTitle(titleRes);
      return this;
   }

   public final SubMenu setHeaderView(View view) {
      this.subMenu.setHeaderView(view);
      return this;
   }

   public final SubMenu setIcon(int iconRes) {
      this.subMenu.setIcon(iconRes);
      return this;
   }

   public final SubMenu setHeaderIcon(Drawable icon) {
      this.subMenu.setHeaderIcon(icon);
      return this;
   }

   public final SubMenu setHeaderTitle(CharSequence title) {
      this.subMenu.setHeaderTitle(title);
      return this;
   }

   public final SubMenu setIcon(Drawable icon) {
      this.subMenu.setIcon(icon);
      return this;
   }
}
