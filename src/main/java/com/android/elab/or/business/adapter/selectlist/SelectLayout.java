/*
 * Custom RelativeLayout that inflates layout_select into itself and connects its RecyclerView to a
 * SelectAdapter filled from SelectTestData.testData(). Every constructor leads to initView, so the
 * same setup runs whether the view is built in code or from XML.
 */
package com.android.elab.or.business.adapter.selectlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.elab.etouch.R;

public class SelectLayout extends RelativeLayout {

    private Context mContext;

    private RecyclerView mRecyclerView;

    private View rootView;

    private final boolean isMultiChioce = false;

    private SelectAdapter selectAdapter;

    public SelectLayout(Context context) {
        super(context);

        initView(context);
    }

    public SelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public SelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public SelectLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }


    private void initView(Context context) {
        this.mContext = context;

        // Passing this as the root attaches the inflated content to this layout, and the returned
        // view is this layout itself.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_select, this);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        selectAdapter = new SelectAdapter(mContext, SelectTestData.testData());
        // A grid with one span lays rows out as a single column; getSpanSize returns 1 for every
        // position, so each row fills the full width.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                selectAdapter.getItemViewType(position);
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        // setAdapter triggers onAttachedToRecyclerView, which hands the adapter the RecyclerView
        // its click handlers use.
        mRecyclerView.setAdapter(selectAdapter);
    }

    // 获取选择的数据
    public void getSelectData() {


    }


}
