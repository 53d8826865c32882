/*
 * Shows a two-level list in a RecyclerView, where group rows expand and collapse to reveal child
 * rows that can be checked. The backing list holds GroupModel and ChildModel objects side by side,
 * and an expanded group's entries sit directly after it. getItemViewType picks the row layout from
 * the object's class, and onBindViewHolder paints the text, arrow angle and check state from the
 * model. Click handlers read the row position through the RecyclerView saved in
 * onAttachedToRecyclerView, so the adapter must be attached before any row is tapped. Check
 * changes go to the OnSelectedListenner, which must be set before the first child tap.
 */
package com.android.elab.or.business.adapter.selectlist;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.elab.etouch.R;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 分组类型
     */
    public static final int GROUP = 0;
    /**
     * 子类类型
     */
    public static final int CHILD = 1;

    private final Context context;
    /**
     * Held by reference, not copied, so expanding, collapsing and filter change the caller's list;
     * that list must therefore support add and remove.
     */
    private List<Object> list;

    // 选中状态
    private final List<Boolean> flags = new ArrayList<>();

    private OnSelectedListenner mOnSelectedListenner;
    private LayoutInflater mInflater = null;

    /**
     * Set in onAttachedToRecyclerView and null until then; every click handler depends on it.
     */
    private RecyclerView recyclerView;

    public SelectAdapter(Context context, List<Object> objects) {
        this.context = context;
        this.list = objects;

        mInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < objects.size(); i++) {
            flags.add(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // The view type comes from getItemViewType, so each branch matches the model class of the
        // row being created.
        switch (viewType) {

            case GROUP: {
                View contactView = mInflater.inflate(R.layout.item_select_recyclerview_group, parent, false);
                AppCompatImageView imageView_item_icon_group = contactView.findViewById(R.id.imageView_item_icon_group);
                // The listener belongs to the view, not to a row; the holder may later be rebound
                // to another row, which is why a position captured at creation would go stale.
                contactView.setOnClickListener((view) -> {
                    // 点击时再获取 Item 的位置
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (position == RecyclerView.NO_POSITION) return;

                    if (getItemViewType(position) == GROUP) {
                        GroupModel model = (GroupModel) list.get(position);
                        // 分组项
                        if (model.isExpand()) {
                            // 当前被打开，要关闭
                            imageView_item_icon_group.setRotation(0);
                            model.setIsExpand(false);

                            List<ChildModel> childModelList = model.getEntries();
                            int childModelListSize = childModelList.size();
                            // removeAll drops every element equal to one of the group's entries,
                            // and the range notice counts them as the rows right after the group:
                            // a group at 2 with three entries clears rows 3 to 5.
                            list.removeAll(childModelList);
                            this.notifyItemRangeRemoved(position + 1, childModelListSize);
                        } else {
                            // 当前没有被打开，要打开
                            imageView_item_icon_group.setRotation(90);
                            model.setIsExpand(true);
                            // Entries go in right after the group row, which keeps the
                            // group-then-children order that collapse and filter rely on.
                            list.addAll(position + 1, model.getEntries());
                            this.notifyItemRangeInserted(position + 1, model.getEntries().size());
                        }


                    }

                });
                viewHolder = new ViewHolderGroup(contactView);
                break;
            }

            case CHILD: {
                View contactView = mInflater.inflate(R.layout.item_select_recyclerview_child, parent, false);
                LinearLayout layoutItem = contactView.findViewById(R.id.item_child);
                AppCompatCheckBox checkBox = contactView.findViewById(R.id.checkbox_item_child);
                // With the box not clickable, a tap falls through to the row, so the row listeners
                // alone change the check state.
                checkBox.setClickable(false);
                layoutItem.setOnClickListener((view) -> {

                    // 点击时再获取 Item 的位置
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (position == RecyclerView.NO_POSITION) return;

                    Object item = list.get(position);
                    if (item instanceof ChildModel) {
                        // Tapping an unchecked row checks it first, then onSelectedItem decides:
                        // false leaves it checked, true sets box and model back to unchecked and
                        // onUnSelectedItem follows. Tapping a checked row unchecks it and reports
                        // only onUnSelectedItem.
                        boolean checkFlag = checkBox.isChecked();
                        checkBox.setChecked(!checkFlag);
                        ChildModel childModel = (ChildModel) item;
                        childModel.setChecked(!checkFlag);
                        // 选中
                        if (!checkFlag) {
                            boolean canChecked = mOnSelectedListenner.onSelectedItem(position, childModel.getId());
                            checkBox.setChecked(!canChecked);
                            childModel.setChecked(!canChecked);

                            if (canChecked) { // 返回 true 时撤销选中
                                mOnSelectedListenner.onUnSelectedItem(position, childModel.getId());
                            }

                        } else {
                            // 取消选中
                            mOnSelectedListenner.onUnSelectedItem(position, childModel.getId());
                        }
                    }
                });

                layoutItem.setOnLongClickListener((view) -> {

                    // 点击时再获取 Item 的位置
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (position == RecyclerView.NO_POSITION) return true;

                    Object item = list.get(position);
                    if (item instanceof ChildModel) {
                        // A long press flips the check state just like a tap, but it reports only
                        // onCopyItem, with no select or unselect call.
                        boolean checkFlag = checkBox.isChecked();
                        checkBox.setChecked(!checkFlag);
                        ChildModel childModel = (ChildModel) item;
                        childModel.setChecked(!checkFlag);

                        mOnSelectedListenner.onCopyItem(position, childModel.getId());
                    }

                    // Consumed, so the release does not also run the click listener.
                    return true;
                });

                viewHolder = new ViewHolderChild(contactView);
                break;
            }

            default: {
                View contactView = null;
                viewHolder = new ViewHolderGroup(contactView);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are reused across rows, so the arrow and the checkbox are always reset from
        // GroupModel.isExpand and ChildModel.isChecked here.
        Object object = list.get(position);
        // Rows whose object is neither model type are left unbound.
        if (object instanceof GroupModel) {
            ViewHolderGroup groupHolder = (ViewHolderGroup) holder;
            String text = ((GroupModel) object).getText();
            groupHolder.textView_item_group.setText(text);
            groupHolder.imageView_item_icon_group.setRotation(((GroupModel) object).isExpand() ? 90 : 0);
        } else if (object instanceof ChildModel) {
            ViewHolderChild childHolder = (ViewHolderChild) holder;
            String text = ((ChildModel) object).getText();
            childHolder.textView_item_child.setText(text);
            childHolder.checkBox_checkbox.setChecked(((ChildModel) object).isChecked());

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = list.get(position);

        // Any other object falls back to the base adapter's default type 0, which is the same
        // value as GROUP.
        if (object instanceof GroupModel) {
            // 分组项
            return GROUP;

        } else if (object instanceof ChildModel) {
            // 子项
            return CHILD;
        } else {
            // 其他类型
            return super.getItemViewType(position);
        }
    }

    /**
     * Keeps the one RecyclerView the click handlers query; attaching to another view replaces it.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    public void setOnSelectedListenner(OnSelectedListenner onSelectedListenner) {
        mOnSelectedListenner = onSelectedListenner;
    }

    static class ViewHolderGroup extends RecyclerView.ViewHolder {
        private final AppCompatTextView textView_item_group;
        private final AppCompatImageView imageView_item_icon_group;

        public ViewHolderGroup(View view) {
            super(view);

            textView_item_group = view.findViewById(R.id.textView_item_group);

            imageView_item_icon_group = view.findViewById(R.id.imageView_item_icon_group);

        }
    }

    static class ViewHolderChild extends RecyclerView.ViewHolder {
        private final AppCompatTextView textView_item_child;
        private final AppCompatCheckBox checkBox_checkbox;

        public ViewHolderChild(View view) {
            super(view);

            textView_item_child = view.findViewById(R.id.textView_item_child);
            checkBox_checkbox = view.findViewById(R.id.checkbox_item_child);
        }
    }

    /**
     * Removes group rows whose text does not contain the given text, with their shown child rows,
     * working directly on the backing list. A later call with a broader text cannot bring those
     * rows back.
     */
    public void filter(String text) {

        // Only group rows are tested, and child rows are skipped unless they go out with a failing
        // group. For [G"ab", c1, G"x", c2] and text "a", G"ab" and c1 stay, then c2 and G"x" are
        // removed, leaving two rows.
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj instanceof GroupModel) {
                String groupText = ((GroupModel) obj).getText();
                // contains is case-sensitive; an empty text matches every group, and a null text
                // throws NullPointerException.
                if (!groupText.contains(text)) {
                    // An expanded group takes its child rows, which follow it, along.
                    while (i + 1 < list.size() && list.get(i + 1) instanceof ChildModel) list.remove(i + 1);
                    list.remove(i);
                    notifyItemRemoved(i);
                    // 删除后下一项移到当前位置
                    i--;
                    continue;
                }

                Log.i("UUUUUUUUUUUUUUUUU", "UUUUUUU: " + groupText);
                continue;
            }
        }
        // A full refresh follows the per-row notices, so every remaining row is rebound.
        notifyDataSetChanged();
    }
}
