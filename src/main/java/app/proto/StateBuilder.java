package app.proto;

import app.action.ActionHolder;
import app.events3.ButtonStyle;

import app.events3.ButtonSpec;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Common part of the dialog state builders: the dialog's name (its title), the texts, the list of
 * actions and the footer action. Each action pairs the supplier of the dialog's result with the
 * button that shows it.
 */
public abstract class StateBuilder {
    public final int kind;

    /** The dialog's title; title is kept here when set through that field. */
    public Object name;
    public String title;
    public String message;
    public String description;
    /** ArrayList of ActionHolder, in button order. */
    public Object actions = new ArrayList<ActionHolder>();
    /** The ActionHolder shown apart from the others, usually the dismiss button. */
    public Object footerAction;

    protected StateBuilder(int kind) {
        this.kind = kind;
    }

    /** Starts the dialog with the footer action, labelled name, that closes it with supplier's result. */
    public final void init(Supplier supplier, String name) {
        this.footerAction = new ActionHolder(supplier, new ButtonSpec(name, ButtonStyle.PRIMARY));
    }

    /** Settles the fields build reads: a title set by field becomes the name, actions exist. */
    public final void validate() {
        if (name == null) {
            name = title;
        }
        if (actions == null) {
            actions = new ArrayList<ActionHolder>();
        }
    }

    @SuppressWarnings("unchecked")
    public final void addAction(Supplier supplier, String label) {
        validate();
        ((ArrayList<ActionHolder>) actions).add(new ActionHolder(supplier, new ButtonSpec(label, ButtonStyle.PRIMARY)));
    }

    public final void addButton(Supplier supplier, String label) {
        addAction(supplier, label);
    }

    public final void setPositive(Supplier supplier, String label) {
        addAction(supplier, label);
    }

    /** The button that closes the dialog; shown apart as the footer. */
    public final void addDismissAction(Supplier supplier, String label) {
        footerAction = new ActionHolder(supplier, new ButtonSpec(label, ButtonStyle.SECONDARY));
    }

    public final void setNegative(Supplier supplier, String label) {
        addDismissAction(supplier, label);
    }

    /** addDismissAction under the names the list and workflow screens use. */
    public final void setCancelAction(Supplier supplier, String label) {
        addDismissAction(supplier, label);
    }

    /** addAction under the names the list and workflow screens use (optional: added only when its condition holds). */
    public final void addPrimaryAction(Supplier supplier, String label) {
        addAction(supplier, label);
    }

    public final void putRequired(Supplier supplier, String label) {
        addAction(supplier, label);
    }

    /** A lesser action, listed after the main ones and drawn SECONDARY. */
    @SuppressWarnings("unchecked")
    public final void putOptional(Supplier supplier, String label) {
        validate();
        ((ArrayList<ActionHolder>) actions).add(new ActionHolder(supplier, new ButtonSpec(label, ButtonStyle.SECONDARY)));
    }

    /** The text button that closes the dialog (addDismissAction), under the name the screen workflow uses. */
    public final void putText(Supplier supplier, String label) {
        addDismissAction(supplier, label);
    }

    /** The dialog's main action (addAction), under the name the card form and map dialogs use. */
    public final void setPrimaryAction(Supplier supplier, String label) {
        addAction(supplier, label);
    }

    /** The lesser action (putOptional), under the name the card form and map dialogs use. */
    public final void setSecondaryAction(Supplier supplier, String label) {
        putOptional(supplier, label);
    }

    /** setPrimaryAction for a button that runs action and gives no result. */
    public final void setPrimaryAction(Runnable action, String label) {
        setPrimaryAction(() -> {
            action.run();
            return null;
        }, label);
    }

    /** setSecondaryAction for a button that runs action and gives no result. */
    public final void setSecondaryAction(Runnable action, String label) {
        setSecondaryAction(() -> {
            action.run();
            return null;
        }, label);
    }

    /** addDismissAction under the name the order screen uses: the button that only closes the dialog. */
    public final void addSecondaryButton(Supplier supplier, String label) {
        addDismissAction(supplier, label);
    }

    /** addAction under the name the session screen's filter uses. */
    public final void add(Supplier supplier, String label) {
        addAction(supplier, label);
    }

    /** One choice of an options dialog (addAction), under the name the profile screen uses. */
    public final void addOption(Supplier supplier, String label) {
        addAction(supplier, label);
    }

    /** addAction (a primary action), under the name the trip screen's dialogs add their main action by. */
    public void setAction(Supplier supplier, String label) {
        addAction(supplier, label);
    }

    /** putOptional (a secondary action), under the name the trip screen's dialogs add their other action by. */
    public final void addItem(Supplier supplier, String label) {
        putOptional(supplier, label);
    }
}
