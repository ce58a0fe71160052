/*
 * Builds its three text views in code, reads the TitleBar attributes to fill them in or hide them,
 * and forwards their clicks to one listener. When measured without an exact height, the bar forces
 * its height to the minimum so that the MATCH_PARENT children fill it. The listener can be set or
 * replaced at any time. While none is set, clicks do nothing.
 */
package com.solneto.xbqcomponent.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solneto.xbqcomponent.R;

/**
 * A title bar with a back control on the left, a centred title and an optional action text on the
 * right. The back control shows unless tb_show_back is false; the right text shows only when
 * tb_right_title is set. Clicks on the three parts go to the {@link OnTitleBarListener}.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Created once in the constructor. onClick tells the three parts apart by comparing the
     * clicked view against these references.
     */
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    private OnTitleBarListener onTitleBarListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Horizontal padding for the side controls, which also widens their tap area.
        int sidePadding = dp(14);

        leftView = newText(15);
        leftView.setText("‹ 返回");
        leftView.setPadding(sidePadding, 0, sidePadding, 0);
        // Each child fills the bar's height and is pinned by gravity: the back control to the
        // start, the title to the centre and the action text to the end.
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = newText(17);
        titleView.setSingleLine(true);
        // The max width set next is the screen width less 160 dp. For example, at density 3 a 1080
        // px screen allows 1080 - 480 = 600 px, and longer titles end in an ellipsis.
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Keeps the title clear of the side controls on narrow screens.
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels - dp(160));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));

        rightView = newText(15);
        rightView.setPadding(sidePadding, 0, sidePadding, 0);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getText(R.styleable.TitleBar_tb_title));
        CharSequence rightTitle = a.getText(R.styleable.TitleBar_tb_right_title);
        boolean showBack = a.getBoolean(R.styleable.TitleBar_tb_show_back, true);
        a.recycle();

        rightView.setText(rightTitle);
        // Empty or missing right text takes the action view out of the layout entirely.
        rightView.setVisibility(TextUtils.isEmpty(rightTitle) ? GONE : VISIBLE);
        leftView.setVisibility(showBack ? VISIBLE : GONE);

        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        // A minHeight given in XML is kept; only an unset one becomes 48 dp.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
    }

    private TextView newText(float sizeSp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /**
     * The cast truncates. For example, 14 dp at density 2.625 is 36.75 px, which becomes 36.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content the bar is at least the minimum height, and the children fill it.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, 48 dp at density 3 with no padding gives an exact height of 144 px. An
            // exact height from the parent is left alone.
            int height = getMinimumHeight() + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        // Clicks made before setOnTitleBarListener is called are dropped.
        if (onTitleBarListener == null) {
            return;
        }
        if (v == leftView) {
            onTitleBarListener.onLeftClick(v);
        } else if (v == titleView) {
            onTitleBarListener.onTitleClick(v);
        } else if (v == rightView) {
            onTitleBarListener.onRightClick(v);
        }
    }

    public OnTitleBarListener getOnTitleBarListener() {
        return onTitleBarListener;
    }

    /**
     * Replaces any earlier listener. Passing null turns click forwarding off.
     */
    public void setOnTitleBarListener(OnTitleBarListener listener) {
        onTitleBarListener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
