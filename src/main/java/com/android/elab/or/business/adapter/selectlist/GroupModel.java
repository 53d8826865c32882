/*
 * A group row's label, its children and whether it is expanded; the expand flag starts false.
 */
package com.android.elab.or.business.adapter.selectlist;

import java.util.List;

/**
 * A group row of the select list (e.g. a department) with its child rows; expanded groups show
 * their children below them.
 */
public class GroupModel {
    private final String text;
    private final List<ChildModel> entries;
    private boolean isExpand;

    public GroupModel(String text, List<ChildModel> entries) {
        this.text = text;
        // Stores the list the caller passed without copying it, so later changes the caller makes
        // to that list show through getEntries.
        this.entries = entries;
    }

    public String getText() {
        return text;
    }

    public List<ChildModel> getEntries() {
        return entries;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }
}
