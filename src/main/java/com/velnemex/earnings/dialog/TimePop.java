/*
 * Shows a full-screen popup with four scroll wheels: wheels 1 and 3 list the hours 00–23, and
 * wheels 2 and 4 list the minutes 00–59, so it picks two hour:minute pairs. The constructor stores
 * the starting positions and the callback. It then builds the popup window, fills the four lists
 * and binds them to the wheels, in that order. Each wheel's listener keeps a position field and a
 * label field up to date. Confirm hands all eight values to the callback and closes the popup;
 * cancel, or a tap on the backdrop, only closes it.
 */
package com.velnemex.earnings.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velnemex.earnings.R;
import com.velnemex.earnings.customview.loopview.LoopView;
import com.velnemex.earnings.customview.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance holds its own lists and selection state, so every new popup starts from the
 * positions passed to its constructor.
 */
public class TimePop extends PopupWindow {

    private int mSelectIndex = 0;
    private int mSelectChildIndex = 0;
    private View pop;
    private LoopView mLoopView1;
    private LoopView mLoopView2;
    private LoopView mLoopView3;
    private LoopView mLoopView4;
    private List<String> mList1 = new ArrayList<>();
    private List<String> mList2 = new ArrayList<>();
    private List<String> mList3 = new ArrayList<>();
    private List<String> mList4 = new ArrayList<>();
    private int mPos;
    /**
     * Labels of what the wheels show: set from the preset positions in initUI, then by the wheel
     * listeners.
     */
    private String mS1 = "0";
    private String mS2 = "0";
    private String mS3 = "0";
    private String mS4 = "0";
    /**
     * Current wheel positions. They start as the constructor arguments and are overwritten by each
     * wheel's listener, so confirm reports where the wheels rest now.
     */
    private int mIndex1 = 0;
    private int mIndex2 = 0;
    private int mIndex3 = 0;
    private int mIndex4 = 0;
    private Context mContext;
    /**
     * Must be non-null: the confirm handler calls it without a check, so a null here throws
     * NullPointerException on confirm.
     */
    private ITTimeListener mItTimeListener;

    /**
     * s1 and s3 must lie in 0..23 and s2 and s4 in 0..59. initUI looks each one up with List.get,
     * so a value out of range, such as 24 for s1, throws IndexOutOfBoundsException while the popup
     * is built.
     */
    public TimePop(Context context, int s1, int s2, int s3, int s4, ITTimeListener itTimeListener) {
        mContext = context;
        mIndex1 = s1;
        mIndex2 = s2;
        mIndex3 = s3;
        mIndex4 = s4;
        mItTimeListener = itTimeListener;
        initPop();
    }

    private void initPop() {
        pop = LayoutInflater.from(mContext).inflate(R.layout.pop_time, null);
        // The content fills the whole window, so a tap on any area that no child consumes lands
        // here and closes the popup.
        pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(pop);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        // Both sizes are match-parent so the translucent background covers the whole screen;
        // showAsDropDown may later shrink the height.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popupwindow_style);
        update();

        // initData must run before initUI, because initUI reads the lists to set each wheel's
        // items and starting labels.
        initData();
        initUI();
    }


    private void initData() {
        // The lists are cleared first so a second call refills them and does not append a second
        // copy.
        mList1.clear();
        mList2.clear();
        mList3.clear();
        mList4.clear();
        String s;
        // Values below 10 get a leading zero, so 5 becomes "05" and 12 stays "12", giving
        // two-character labels throughout.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                s = "0" + i;
            } else {
                s = "" + i;
            }
            mList1.add(s);
            mList3.add(s);
        }
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                s = "0" + i;
            } else {
                s = "" + i;
            }
            mList2.add(s);
            mList4.add(s);
        }
    }

    private void initUI() {
        TextView tvTip = pop.findViewById(R.id.tv_tip);

        TextView tvConfirm = pop.findViewById(R.id.tv_confirm);
        mLoopView1 = pop.findViewById(R.id.options1);
        mLoopView2 = pop.findViewById(R.id.options2);
        mLoopView3 = pop.findViewById(R.id.options3);
        mLoopView4 = pop.findViewById(R.id.options4);
        mLoopView1.setNotLoop();
        mLoopView2.setNotLoop();
        mLoopView3.setNotLoop();
        mLoopView4.setNotLoop();
        mLoopView1.setItems(mList1);
        mLoopView2.setItems(mList2);
        mLoopView3.setItems(mList3);
        mLoopView4.setItems(mList4);
        mLoopView1.setCurrentPosition(mIndex1);
        mLoopView2.setCurrentPosition(mIndex2);
        mLoopView3.setCurrentPosition(mIndex3);
        mLoopView4.setCurrentPosition(mIndex4);
        // The labels are read from the preset positions, so an unchanged wheel still reports a
        // label on confirm.
        mS1 = mList1.get(mIndex1);
        mS2 = mList2.get(mIndex2);
        mS3 = mList3.get(mIndex3);
        mS4 = mList4.get(mIndex4);


        // Each listener stores both the index and the label of the new position. The label is
        // taken from the same list the wheel was given, so the two always match.
        mLoopView1.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mIndex1 = position;
                mS1 = mList1.get(position);
            }
        });
        mLoopView2.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mIndex2 = position;
                mS2 = mList2.get(position);
            }
        });
        mLoopView3.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mIndex3 = position;
                mS3 = mList3.get(position);
            }
        });
        mLoopView4.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mIndex4 = position;
                mS4 = mList4.get(position);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels and positions both match what the wheels show.
                mItTimeListener.confirmClick(mS1,mS2,mS3,mS4,mIndex1,mIndex2,mIndex3,mIndex4);
                dismiss();
            }
        });
        // Cancel closes the popup without calling the callback, so any wheel changes are dropped;
        // the caller keeps its earlier values.
        pop.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * On API 24 and above, the height is set to the space between the anchor's visible bottom edge
     * and the bottom of the screen before showing. For example, screen height 1920 and anchor
     * bottom 300 give a height of 1620, so the popup fills only the area below the anchor.
     */
    public void showAsDropDown(View parent){
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }

    /**
     * Receives the four labels first, then the four indices, in wheel order: the first hour and
     * minute, then the second hour and minute.
     */
    public interface ITTimeListener {
        void confirmClick(String s1, String s2, String s3, String s4, int i1, int i2, int i3, int i4);
    }

}
