/*
 * A child row's state: an id and a label that never change, plus a checked flag that starts false.
 */
package com.android.elab.or.business.adapter.selectlist;

/**
 * A child row of the select list (e.g. a device): its id is what a selection hands on.
 */
public class ChildModel {
    private final int id;
    private final String text;
    /**
     * The only mutable field, changed solely through setChecked.
     */
    private boolean checked;

    public ChildModel(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
