/*
 * Builds lists of RelativeLayout.LayoutParams that place a fixed number of child views in set
 * patterns: a full-size view plus six small floating boxes, grids of three, four, five or nine
 * tiles, and a single landscape row of one to four tiles. Every size passes through dip2px, so the
 * same layout keeps its proportions across screen densities. Each method returns a new list whose
 * positions are fixed, so list index N always means the same slot. Grid and landscape tiles are
 * made taller than their share of the space by the class-wide 36 dp constant.
 */
package com.android.elab.or.trtc.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import com.telnono.arch.utils.ScreenUtils;

import java.util.ArrayList;

public class Utils {
    /**
     * Extra tile height in dp, added to each tile in the grid and landscape layouts. Several
     * methods declare a local variable also named offset, so they must write Utils.offset to reach
     * this value.
     */
    private static final int offset = 36;
    
    /**
     * Scales dp by the display density and adds 0.5 before the int cast, which rounds positive
     * results to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density; 
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Returns seven entries. Index 0 fills the parent. Indexes 1 to 3 form a column of 120x180 dp
     * boxes on the right, and 4 to 6 form the same column on the left. No alignment rules are
     * added, so every box is placed only by left and top margins measured from the parent's
     * top-left corner.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initFloatParamList(Context context, int screenWidth, int screenHeight) {
        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();
        
        RelativeLayout.LayoutParams paramA = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        paramList.add(paramA);

        int GAP = dip2px(context, 10);
        int sx = dip2px(context, 15);
        int sy = dip2px(context, 50);
        int w = dip2px(context, 120);
        int h = dip2px(context, 180);

        // Counts down so the highest box is added first. The top margin reduces to screenHeight -
        // sy - (h + GAP) * (index + 1). At density 1 with a height of 800, this gives tops of 180,
        // 370 and 560, and the lowest box ends 50 px above the bottom.
        for (int index = 2; index >= 0; index-- ) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(w, h);
            // Puts the box's right edge 15 dp in from the right edge of screenWidth.
            param.leftMargin = screenWidth - sx - w;
            param.topMargin = screenHeight - sy - h * index - GAP * (index + 1) - h;

            paramList.add(param);
        }

        // Uses the same vertical positions as the right column, so entries 4 to 6 line up row by
        // row with entries 1 to 3.
        for (int index = 2; index >= 0; index-- ) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(w, h);
            param.leftMargin = sx;
            param.topMargin = screenHeight - sy - h * index - GAP * (index + 1) - h;

            paramList.add(param);
        }

        return paramList;
    }

    /**
     * Places two tiles side by side on top and one centred below. At density 3 with rootW 1080,
     * GAP is 30 and w = (1080 - 60) / 2 = 510. With rootH 1920, h = 1860 / 2 + 108 = 1038.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid3Param(Context context, int rootW, int rootH) {
        int GAP = dip2px(context, 10);
        // Zero here, but it is subtracted from the tile height and added to the second row's top,
        // so raising it shifts the lower row down.
        int offset = dip2px(context, 0); //上、下偏移

        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();
                
        int w = (rootW - GAP * 2) / 2;
        int h = (rootH - GAP * 2 - offset) / 2 + dip2px(context, Utils.offset);
    
        RelativeLayout.LayoutParams param0 = new RelativeLayout.LayoutParams(w, h);
        param0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param0.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param0.topMargin = GAP;
        param0.leftMargin = GAP;
        param0.width = w;
        param0.height = h;

        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(w, h);
        param1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param1.topMargin = GAP;
        param1.rightMargin = GAP;
        param1.width = w;
        param1.height = h;
        
        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(w, h);
        // This entry has no rules, so it is placed from the top-left corner. Its top sits 5 raw
        // pixels below the first row. A left margin of GAP + w / 2 centres it: with w 510 it spans
        // 285 to 795 around the middle point 540.
        param2.topMargin = offset + GAP + h + 5;
        param2.leftMargin = GAP + w / 2 ;

        // Insertion order sets the slot indexes: 0 is top-left, 1 is top-right and 2 is
        // bottom-centre.
        paramList.add(param0);
        paramList.add(param1);
        paramList.add(param2);

        return paramList;
    }

    /**
     * A 2x2 grid using the same tile size as the three-tile grid. List order is top-left,
     * top-right, bottom-left, bottom-right.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid4Param(Context context, int rootW, int rootH) {
        int GAP = dip2px(context, 10);
        int offset = dip2px(context, 0); //上、下偏移

        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();
                
        int w = (rootW - GAP * 2) / 2;
        int h = (rootH - GAP * 2 - offset) / 2 + dip2px(context, Utils.offset);
    
        RelativeLayout.LayoutParams param0 = new RelativeLayout.LayoutParams(w, h);
        param0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param0.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param0.topMargin = GAP;
        param0.leftMargin = GAP;
        param0.width = w;
        param0.height = h;

        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(w, h);
        param1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param1.topMargin = GAP;
        param1.rightMargin = GAP;
        
        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(w, h);
        param2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // With offset at zero, the first row ends at GAP + h, so the second row starts 5 px below
        // it.
        param2.topMargin = offset + GAP + h + 5;
        param2.leftMargin = GAP;

        RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(w, h);
        param3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param3.topMargin = offset + GAP + h + 5;
        param3.rightMargin = GAP;

        paramList.add(param0);
        paramList.add(param1);
        paramList.add(param2);
        paramList.add(param3);

        return paramList;
    }

    /**
     * A 3x3 grid with a 10 dp offset. Columns sit at the left edge, the centre and the right edge
     * with nothing between them. At density 3 with rootW 1080, w is 340, so the columns span 30 to
     * 370, 370 to 710 and 710 to 1050.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid9Param(Context context, int rootW, int rootH) {
        int GAP = dip2px(context, 10);
        int offset = dip2px(context, 10); //上、下偏移

        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();
                
        int w = (rootW - GAP * 2) / 3;
        int h = (rootH - GAP * 2 - offset) / 3 + dip2px(context, Utils.offset);
    
        RelativeLayout.LayoutParams param0 = new RelativeLayout.LayoutParams(w, h);
        param0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param0.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param0.topMargin = GAP;
        param0.leftMargin = GAP;

        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(w, h);
        param1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        param1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param1.topMargin = GAP;

        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(w, h);
        param2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param2.topMargin = GAP;
        param2.rightMargin = GAP;

        // The middle row starts right where the first row ends, GAP + h from the top, with no
        // extra spacing.
        RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(w, h);
        param3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param3.topMargin = GAP + h;
        param3.leftMargin = GAP;

        // There is no vertical rule, so RelativeLayout places it against the top by default and
        // the top margin still counts from the parent's top.
        RelativeLayout.LayoutParams param4 = new RelativeLayout.LayoutParams(w, h);
        param4.addRule(RelativeLayout.CENTER_HORIZONTAL);
        param4.topMargin = GAP + h;

        RelativeLayout.LayoutParams param5 = new RelativeLayout.LayoutParams(w, h);
        param5.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param5.topMargin = GAP + h;
        param5.rightMargin = GAP;

        // The bottom row is anchored to the parent's bottom edge, GAP + offset above it. Its
        // position therefore follows the container height rather than the heights of the rows
        // above.
        RelativeLayout.LayoutParams param6 = new RelativeLayout.LayoutParams(w, h);
        param6.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        param6.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param6.bottomMargin = GAP + offset;
        param6.leftMargin = GAP;

        RelativeLayout.LayoutParams param7 = new RelativeLayout.LayoutParams(w, h);
        param7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        param7.addRule(RelativeLayout.CENTER_HORIZONTAL);
        param7.bottomMargin = GAP + offset;

        RelativeLayout.LayoutParams param8 = new RelativeLayout.LayoutParams(w, h);
        param8.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        param8.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param8.bottomMargin = GAP + offset;
        param8.rightMargin = GAP;

        paramList.add(param0);
        paramList.add(param1);
        paramList.add(param2);
        paramList.add(param3);
        paramList.add(param4);
        paramList.add(param5);
        paramList.add(param6);
        paramList.add(param7);
        paramList.add(param8);

        return paramList;
    }

    /**
     * Places three tiles across the top and two in the second row, each pulled half a tile in
     * toward the centre. With w 340 and GAP 30, the pair spans 200 to 540 and 540 to 880 in a 1080
     * px width, meeting on the centre line.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initGrid5Param(Context context, int rootW, int rootH) {
        int GAP = dip2px(context, 10);
        int offset = dip2px(context, 10); //上、下偏移
        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();

        int w = (rootW - GAP * 2) / 3;
        int h = (rootH - GAP * 2 - offset) / 3 + dip2px(context, Utils.offset);

        RelativeLayout.LayoutParams param0 = new RelativeLayout.LayoutParams(w, h);
        param0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param0.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param0.topMargin = GAP;
        param0.leftMargin = GAP;

        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(w, h);
        param1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        param1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param1.topMargin = GAP;

        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(w, h);
        param2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param2.topMargin = GAP;
        param2.rightMargin = GAP;

        RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(w, h);
        param3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        param3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param3.leftMargin = w / 2 + GAP;
        param3.topMargin = GAP + h;

        RelativeLayout.LayoutParams param4 = new RelativeLayout.LayoutParams(w, h);
        param4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        param4.rightMargin = w / 2 + GAP;
        param4.topMargin = GAP + h;

        paramList.add(param0);
        paramList.add(param1);
        paramList.add(param2);
        paramList.add(param3);
        paramList.add(param4);

        return paramList;
    }

    /**
     * Lays out size square tiles in one row. Tiles are 150 dp wide when there are fewer than four
     * and 120 dp otherwise, and each is 36 dp taller than it is wide. Margins are measured from
     * half of the screen's long side, not from rootW or rootH.
     */
    public static ArrayList<RelativeLayout.LayoutParams> initLandParam(Context context, int rootW, int rootH, int size) {
        int offset = dip2px(context, 0); //上、下偏移
        int gap = dip2px(context, 10);
        ArrayList<RelativeLayout.LayoutParams> paramList = new ArrayList<>();

        int w = 0;
        int h = 0;
        if (size < 4) {
            w = dip2px(context, 150);
        } else {
            w = dip2px(context, 120);
        }

        // At density 3 with two tiles, w is 450 and h is 450 + 108 = 558.
        h = dip2px(context, Utils.offset) + w;

        // Taking the larger of the two screen sizes gives half the long side whatever the current
        // orientation.
        int halfOfWidth = Math.max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) / 2;

        RelativeLayout.LayoutParams param0 = new RelativeLayout.LayoutParams(w, h);
        RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(w, h);
        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(w, h);
        RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(w, h);

        switch (size) {
            case 1:
                // A single tile is simply centred. The zero offset margins have no visible effect.
                param0 = new RelativeLayout.LayoutParams(w, h);
                param0.addRule(RelativeLayout.CENTER_IN_PARENT);
                param0.topMargin = offset;
                param0.leftMargin = offset;
                paramList.add(param0);

                break;
            case 2: 
                param0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                param0.topMargin = offset;
                // Each tile sits w in from the centre line, so the two tiles meet there. With a
                // long side of 2340 and w 450, the half is 1170 and the tiles span 720 to 1170 and
                // 1170 to 1620.
                param0.leftMargin = halfOfWidth - w ;

                param1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                param1.topMargin = offset;
                param1.rightMargin = halfOfWidth - w;

                paramList.add(param0);
                paramList.add(param1);
                break;
            case 3: 
                param0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                param0.topMargin = offset;
                // The outer tiles sit 1.5 w from the centre and touch the centred middle tile.
                // With w 450 and a half of 1170, the left tile spans 495 to 945 and the middle
                // tile spans 945 to 1395.
                param0.leftMargin = halfOfWidth - w - w / 2;

                param1.addRule(RelativeLayout.CENTER_IN_PARENT);
                param1.topMargin = offset;

                param2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                param2.topMargin = offset;
                param2.rightMargin = halfOfWidth - w - w / 2;
                paramList.add(param0);
                paramList.add(param1);
                paramList.add(param2);
                break; 
            case 4: 
                param0.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                param0.topMargin = offset;
                // With w 360 and a half of 1170, the left pair spans 450 to 810 and 810 to 1170.
                // The list order is outer-left, inner-left, outer-right, inner-right, which is not
                // left-to-right.
                param0.leftMargin = halfOfWidth - w - w;

                param1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                param1.topMargin = offset;
                param1.leftMargin = halfOfWidth - w ;

                param2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                param2.topMargin = offset;
                param2.rightMargin = halfOfWidth - w - w;

                param3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                param3.topMargin = offset;
                param3.rightMargin = halfOfWidth - w;

                paramList.add(param0);
                paramList.add(param1);
                paramList.add(param2);
                paramList.add(param3);
                break; 
            // Any size of zero, a negative number or more than four returns an empty list.
            default:
                break;
        }

        return paramList;
    }
}
