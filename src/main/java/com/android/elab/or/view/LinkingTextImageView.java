/*
 * A compound view that inflates an icon, a name label and an optional extra label into itself, and
 * spins the icon continuously about its centre from the moment it is built. initView must run
 * before initAttr, because initAttr sizes and fills the child views that initView looks up; the
 * one-argument constructor skips initAttr, so the icon and label keep whatever the inflated layout
 * gives them.
 */
package com.android.elab.or.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.elab.etouch.R;
import com.telnono.arch.utils.SizeUtils;

public class LinkingTextImageView extends RelativeLayout {

    private AppCompatImageView ivIcon;
    private AppCompatTextView tvName, tvExtra;
    private View rootView;
    private Context mContext;

    public LinkingTextImageView(Context context) {
        super(context);
        initView(context);
    }

    public LinkingTextImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttr(attrs);
    }

    public LinkingTextImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttr(attrs);
    }

    public LinkingTextImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initAttr(attrs);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with this as parent and attaching to it places the children inside this view,
        // so the returned root is what the lookups below search.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_text_image, this, true);
        ivIcon = rootView.findViewById(R.id.iv_icon);
        tvName = rootView.findViewById(R.id.tv_name);
        tvExtra = rootView.findViewById(R.id.tv_extra);
        // The rotation is attached here, so it runs for every constructor, including the one that
        // reads no attributes.
        RotateAnimation animation = rotate();
        ivIcon.setAnimation(animation);
    }

    private void initAttr(AttributeSet attrs) {
        // Each value falls back to a default when its attribute is absent, so a bare tag still
        // yields a 32dp icon with black text.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.TextImageView);
        // Defaults are the logo, 32dp, and raw 8px for margin and text size.
        int src = typedArray.getResourceId(R.styleable.TextImageView_icon, R.drawable.logo_elab);
        // The icon default goes through dp2px, so it scales with screen density, while the 8 used
        // for the name's top margin and text size are raw pixels.
        float size = typedArray.getDimension(R.styleable.TextImageView_iconSize, SizeUtils.dp2px(32));
        String name = typedArray.getString(R.styleable.TextImageView_name);
        float marginTop = typedArray.getDimension(R.styleable.TextImageView_namePaddingTop, 8);
        float textSize = typedArray.getDimension(R.styleable.TextImageView_nameSize, 8);
        int textColor = typedArray.getColor(R.styleable.TextImageView_nameColor, Color.BLACK);
        // The typed array is recycled only once every attribute has been read, since values cannot
        // be taken from it after recycling.
        typedArray.recycle();

        // The cast requires the icon and the name label to sit directly in a ConstraintLayout
        // inside view_text_image; any other parent type fails here with a ClassCastException.
        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) ivIcon.getLayoutParams();
        // The icon is forced square, with both sides set to the single iconSize value truncated to
        // whole pixels.
        imageParams.height = imageParams.width = (int) size;
        ivIcon.setLayoutParams(imageParams);
        ivIcon.setImageResource(src);
        ConstraintLayout.LayoutParams textViewParams = (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
        textViewParams.topMargin = (int) marginTop;
        tvName.setLayoutParams(textViewParams);
        tvName.setText(name);
        // The size is already in pixels from getDimension, so applying it as pixels keeps it from
        // being scaled a second time.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvName.setTextColor(textColor);
    }

    public void setExtra(String extra) {
        // Showing the label before setting its text makes the extra line appear even after an
        // earlier dismissExtra.
        tvExtra.setVisibility(VISIBLE);
        tvExtra.setText(extra);
    }

    public void dismissExtra() {
        // GONE rather than INVISIBLE, so the hidden label takes no room in the layout.
        tvExtra.setVisibility(GONE);
    }

    private RotateAnimation rotate() {
        // 绕自身中心顺时针旋转一圈
        RotateAnimation rotate = new RotateAnimation(0,360,Animation.RELATIVE_TO_SELF
                ,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotate.setStartTime(0);
        rotate.setDuration(1500);//设置时间 ms为单位
        rotate.setFillAfter(true);
        // With this repeat count the one-turn, 1500 ms cycle keeps going for as long as the
        // animation stays attached.
        rotate.setRepeatCount(Integer.MAX_VALUE);
        return rotate;
    }

}
