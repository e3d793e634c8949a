/*
 * Turns menu items of type M.b_2 and submenus of type M.c_2 into MenuItemWrapper and
 * SubMenuWrapper objects, keeping one wrapper per wrapped object so repeated calls return the same
 * instance. Anything of another type passes through unchanged and is not cached.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import collections.i_2;

public abstract class MenuWrapper {

    public final Context context;
    public i_2<M.b_2, MenuItem> menuItems;
    public i_2<M.c_2, SubMenu> subMenus;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof M.b_2) {
            M.b_2 supportMenuItem = (M.b_2) menuItem;
            // Created on first use, so a wrapper that never sees an M.b_2 item allocates no cache.
            if (menuItems == null) {
                menuItems = new i_2<>();
            }
            // A hit returns the wrapper made on an earlier call; on a miss a new one is built with
            // this context and stored under the same key.
            MenuItem menuItemWrapper = menuItems.getOrDefault(supportMenuItem, null);
            if (menuItemWrapper == null) {
                menuItemWrapper = new MenuItemWrapper(context, supportMenuItem);
                menuItems.put(supportMenuItem, menuItemWrapper);
            }
            return menuItemWrapper;
        }
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof M.c_2) {
            M.c_2 supportSubMenu = (M.c_2) subMenu;
            if (subMenus == null) {
                subMenus = new i_2<>();
            }
            // Same lookup-then-store as for items, so one submenu always maps to one
            // SubMenuWrapper.
            SubMenu subMenuWrapper = subMenus.getOrDefault(supportSubMenu, null);
            if (subMenuWrapper == null) {
                subMenuWrapper = new SubMenuWrapper(context, supportSubMenu);
                subMenus.put(supportSubMenu, subMenuWrapper);
            }
            return subMenuWrapper;
        }
        return subMenu;
    }

}
