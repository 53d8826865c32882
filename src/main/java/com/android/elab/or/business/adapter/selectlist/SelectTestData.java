/*
 * Builds three groups of three children each, for use as sample rows.
 */
package com.android.elab.or.business.adapter.selectlist;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample rows for SelectLayout: a few groups of numbered devices.
 */
public class SelectTestData {
    /**
     * The returned list holds only GroupModel items; children stay inside their groups.
     */
    public static List<Object> testData() {
        List<Object> list = new ArrayList<>();
        for (int group = 1; group <= 3; group++) {
            List<ChildModel> children = new ArrayList<>();
            for (int child = 1; child <= 3; child++) {
                // The id is group × 100 + child, so group 2's third child gets id 203 and the
                // label 设备 2-3.
                children.add(new ChildModel(group * 100 + child, "设备 " + group + "-" + child));
            }
            list.add(new GroupModel("导管室 " + group, children));
        }
        return list;
    }
}
