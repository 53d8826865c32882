/*
 * A chained builder for a modal dialog that either takes free text or offers a choice among three
 * allow-type radio buttons, then passes the result to a caller's listener. The constructor only
 * inflates the layout; builder() must be called next, because it looks up the child views and
 * creates the Dialog that every setter after it uses. The setters record which title and buttons
 * were requested in flags, and show() turns those flags into visibility before displaying the
 * dialog. In radio mode the chosen button is mapped to an index, and that index selects the string
 * passed from the type array.
 */
package com.android.elab.or.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.android.elab.etouch.R;

public class UserInfosEditDialog {

    /**
     * Indices 0, 1 and 2 line up with the all, reject and confirm radio buttons, both in
     * setEditTypePosition and in the positive-button handler.
     */
    String[] type={"AllowType_Type_AllowAny","AllowType_Type_DenyAny","AllowType_Type_NeedConfirm"};
    protected Dialog dialog;
    private LinearLayout mMainLayout;
    private TextView mTitleTv;
    private Button mCancelButton;
    private Button mSureButton;
    private ImageView mLineImg;
    private LinearLayout mBackgroundLayout;
    private boolean showTitle = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private final Display mDisplay;
    private final Context mContext;
    private final View rootView;
    /**
     * Fraction of the display width given to the dialog body; with the 0.7 default a 1080 px wide
     * display gives a body 756 px wide.
     */
    private float dialogWidth = 0.7f;
    private AppCompatEditText mEditView;
    private RadioGroup mRadioGroup;
    private UserEditType mCurrentEditType;

    public UserInfosEditDialog(Context context) {
        mContext = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        rootView = LayoutInflater.from(context).inflate(R.layout.view_dialog, null);
    }

    /**
     * Every child is hidden at first, so only the parts later requested through the setters are
     * shown once setLayout runs.
     */
    public UserInfosEditDialog builder() {
        mBackgroundLayout = rootView.findViewById(R.id.ll_background);
        mMainLayout = rootView.findViewById(R.id.ll_alert);
        mMainLayout.setVerticalGravity(View.GONE);
        mTitleTv = rootView.findViewById(R.id.tv_title);
        mTitleTv.setVisibility(View.GONE);
        mCancelButton = rootView.findViewById(R.id.btn_neg);
        mCancelButton.setVisibility(View.GONE);
        mSureButton = rootView.findViewById(R.id.btn_pos);
        mSureButton.setVisibility(View.GONE);
        mLineImg = rootView.findViewById(R.id.img_line);
        mLineImg.setVisibility(View.GONE);
        mEditView = rootView.findViewById(R.id.et_content);
        mRadioGroup = rootView.findViewById(R.id.radio_type);

        dialog = new Dialog(mContext, R.style.TUIKit_AlertDialogStyle);
        dialog.setContentView(rootView);

        // The width is worked out from dialogWidth at this moment, so a call to setDialogWidth
        // made before builder() is stored but applied only here.
        mBackgroundLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * dialogWidth), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public UserInfosEditDialog setTitle(String title) {
        showTitle = true;
        mTitleTv.setText(title);
        return this;
    }

    public enum UserEditType {
        EDIT, RADIOBOX
    }

    /**
     * A type other than EDIT or RADIOBOX, such as null, leaves both inputs as the layout defines
     * them.
     */
    public UserInfosEditDialog setEditType(UserEditType type){
        mCurrentEditType = type;
        if(mCurrentEditType == UserEditType.EDIT){
            mEditView.setVisibility(View.VISIBLE);
            mRadioGroup.setVisibility(View.GONE);
        } else if(mCurrentEditType == UserEditType.RADIOBOX){
            mEditView.setVisibility(View.GONE);
            mRadioGroup.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Any position outside 0 to 2 leaves the current radio selection as it is.
     */
    public UserInfosEditDialog setEditTypePosition(int position){
        if(position == 0){
            mRadioGroup.check(R.id.rb_allow_type_all);
        } else if(position == 1){
            mRadioGroup.check(R.id.rb_allow_type_reject);
        } else if(position == 2){
            mRadioGroup.check(R.id.rb_allow_type_confirm);
        }
        return this;
    }

    public UserInfosEditDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public UserInfosEditDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public interface OnUserClickListener {
        boolean onClick(View view, String content);
    }

    /**
     * The listener's boolean return decides whether the dialog closes, but only in EDIT mode.
     */
    public UserInfosEditDialog setPositiveButton(String text,
                                                 final UserInfosEditDialog.OnUserClickListener listener) {
        showPosBtn = true;
        mSureButton.setText(text);
        mSureButton.setOnClickListener(view -> {
            boolean result = true;
            if(mCurrentEditType == UserEditType.EDIT){
                // In edit mode the current text is passed as is, and a false return keeps the
                // dialog open.
                result = listener.onClick(view, mEditView.getText().toString());
            } else if(mCurrentEditType == UserEditType.RADIOBOX){
                int position;
                int checkedId = mRadioGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.rb_allow_type_all) {
                    position = 0;
                }else if(checkedId == R.id.rb_allow_type_reject){
                    position = 1;
                }else if(checkedId == R.id.rb_allow_type_confirm){
                    position = 2;
                }else{
                    // -1 marks that no radio button is checked, so the lookup into the type array
                    // is skipped.
                    position = -1;
                }
                // The listener's result is not stored in radio mode, so result stays true and the
                // dialog closes even when nothing is checked and the listener is never called.
                if (listener != null && position != -1) {
                    listener.onClick(view, type[position]);
                }
            }
            // If no edit type was ever set, neither branch runs and the dialog closes without
            // calling the listener.
            if(result){
                dialog.dismiss();
            }
        });
        return this;
    }

    public UserInfosEditDialog setPositiveButton(final UserInfosEditDialog.OnUserClickListener listener) {
        setPositiveButton("确定", listener);
        return this;
    }

    public UserInfosEditDialog setNegativeButton(String text,
                                                 final View.OnClickListener listener) {
        showNegBtn = true;
        mCancelButton.setText(text);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the dismiss, so it still sees the dialog open.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public UserInfosEditDialog setNegativeButton(final View.OnClickListener listener) {
        setNegativeButton("取消", listener);
        return this;
    }

    /**
     * Converts the flags set by the builder calls into visibility; the divider line appears only
     * when both buttons are shown.
     */
    private void setLayout() {
        if (!showTitle) {
            mTitleTv.setVisibility(View.GONE);
        }

        if (showTitle) {
            mTitleTv.setVisibility(View.VISIBLE);
        }

        // With no buttons requested, the positive button stays hidden but still gets a listener
        // that just closes the dialog.
        if (!showPosBtn && !showNegBtn) {
            mSureButton.setVisibility(View.GONE);
            mSureButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        if (showPosBtn && showNegBtn) {
            mSureButton.setVisibility(View.VISIBLE);
            mCancelButton.setVisibility(View.VISIBLE);
            mLineImg.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            mSureButton.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && showNegBtn) {
            mCancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Layout is applied on every show, and the text field is cleared each time, so a reused dialog
     * does not keep earlier input.
     */
    public void show() {
        this.setLayout();
        mEditView.setText("");
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * Applied at once only when builder() has already run; the stored fraction is also what
     * builder() uses if it runs later.
     */
    public UserInfosEditDialog setDialogWidth(float dialogWidthPercent) {
        if(mBackgroundLayout != null){
            mBackgroundLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay.getWidth() * dialogWidthPercent), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialogWidth = dialogWidthPercent;
        return this;
    }

    public TextView getTxt_title() {
        return mTitleTv;
    }

    public Button getBtn_neg() {
        return mCancelButton;
    }

    public LinearLayout getlLayout_alert_ll() {
        return mMainLayout;
    }

    public int dp2px(float dp) {
        final float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * density + 0.5f);
    }

    public int px2dip(float px) {
        final float density = mContext.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public int px2sp(float pxValue) {
        // Sp conversions use scaledDensity rather than density, so the user's font scale setting
        // is included.
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public int sp2px(float spValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public Button getBtn_pos() {
        return mSureButton;
    }

}
