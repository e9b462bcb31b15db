/*
 * Expands one menu item's action view inside a Toolbar by hiding the bar's other children, and
 * collapses it by restoring them, through the o.x_2 methods b, e, g and j. The field expandedItem
 * is shared by those methods. b collapses the item through the old menu before switching menus,
 * and e collapses it once the menu no longer contains it. Between g and j, the bar's list V holds
 * the hidden children.
 */
package app.tasks4;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import app.tasks4.S0_2;

/**
 * Shows and hides a menu item's collapsible action view inside a toolbar.
 */
public final class ToolbarMenuPresenter implements o.x_2 {
    public o.l menu;
    public o.n_2 expandedItem;
    public final Toolbar toolbar;

    @Override
    public final void b(Context context, o.l newMenu) {
        o.n_2 item;
        o.l currentMenu = this.menu;
        // The expanded item is collapsed through the old menu before the new menu replaces it, so
        // it is not left open against a menu that no longer owns it.
        if (!(currentMenu == null || (item = this.expandedItem) == null)) {
            currentMenu.d(item);
        }
        this.menu = newMenu;
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final boolean d(o.D_2 subMenu) {
        return false;
    }

    @Override
    public final void e() {
        if (this.expandedItem != null) {
            o.l currentMenu = this.menu;
            if (currentMenu != null) {
                int size = currentMenu.f.size();
                // Scans by identity: if the item is still present, nothing changes; otherwise the
                // item is collapsed.
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            j(this.expandedItem);
        }
    }

    @Override
    public final boolean g(o.n_2 item) {
        Toolbar bar = this.toolbar;
        bar.c();
        ViewParent parent = bar.v_3.getParent();
        // v_3 is moved into the bar when it has another parent, since a View can have only one
        // parent.
        if (parent != bar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(bar.v_3);
            }
            bar.addView(bar.v_3);
        }
        View actionView = item.getActionView();
        bar.w = actionView;
        this.expandedItem = item;
        ViewParent actionParent = actionView.getParent();
        if (actionParent != bar) {
            if (actionParent instanceof ViewGroup) {
                ((ViewGroup) actionParent).removeView(bar.w);
            }
            S0_2 params = Toolbar.h();
            // The action view keeps the bar's vertical gravity and sits at the start.
            params.a = (bar.E & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.START;
            // b = 2 marks the views added here, which the sweep below keeps.
            params.b = 2;
            bar.w.setLayoutParams(params);
            bar.addView(bar.w);
        }
        // Iterating from the last child down keeps indices valid while removing. Every child that
        // is neither marked 2 nor bar.a moves to V, so V holds them last-first.
        for (int childIndex = bar.getChildCount() - 1; childIndex >= 0; childIndex--) {
            View childAt = bar.getChildAt(childIndex);
            if (!(((S0_2) childAt.getLayoutParams()).b == 2 || childAt == bar.a)) {
                bar.removeViewAt(childIndex);
                bar.V.add(childAt);
            }
        }
        bar.requestLayout();
        item.T = true;
        item.E.p(false);
        View expandedView = bar.w;
        if (expandedView instanceof n.b_2) {
            ((o.p_2) (n.b_2) expandedView).a.onActionViewExpanded();
        }
        bar.w();
        return true;
    }

    @Override
    public final boolean j(o.n_2 item) {
        Toolbar bar = this.toolbar;
        View expandedView = bar.w;
        if (expandedView instanceof n.b_2) {
            ((o.p_2) (n.b_2) expandedView).a.onActionViewCollapsed();
        }
        bar.removeView(bar.w);
        bar.removeView(bar.v_3);
        bar.w = null;
        ArrayList hiddenViews = bar.V;
        // V was filled from the last child to the first, so reading it backwards restores the
        // original order: children A, B, C were stored as C, B, A and come back as A, B, C.
        for (int index = hiddenViews.size() - 1; index >= 0; index--) {
            bar.addView((View) hiddenViews.get(index));
        }
        hiddenViews.clear();
        this.expandedItem = null;
        bar.requestLayout();
        item.T = false;
        item.E.p(false);
        bar.w();
        return true;
    }

    @Override
    public final void k(o.l closedMenu, boolean closeAll) {
    }

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
