/*
 * Builds the points home page as one RecyclerView list: a head row, one row per template block, a
 * hot-purchase row, a title row for the foot goods, the foot goods themselves, and a trailing more
 * row. setData, addFoot, addHot and addjf fill the backing lists and trigger refreshes.
 * getViewTypeByPosition maps each position to an EnumTypejf value whose ordinal is both the view
 * type and the index into layoutIds. Holders report clicks to mHolderListener, which turns the
 * reported positions back into list entries and then either starts screens itself or forwards to
 * the OnItemClickListenerIndex or ITHotCateListener supplied by the owner.
 */
package com.velnemex.index.adapter.indexjf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnemex.base.adapter.holder.HolderListMore;
import com.velnemex.base.adapter.iface.OnListMoreListener;
import com.velnemex.base.enu.EnumListMore;
import com.velnemex.base.tools.L;
import com.velnemex.base.tools.skip.ToolsSkip;
import com.velnemex.index.R;
import com.velnemex.index.adapter.OnItemClickListenerIndex;
import com.velnemex.index.info.InfoIndex;
import com.velnemex.index.info.InfoIndexBanner;
import com.velnemex.index.info.InfoIndexBody;
import com.velnemex.index.info.InfoIndexBodyContent;
import com.velnemex.index.info.InfoIndexButton;
import com.velnemex.index.info.InfoIndexFoot;
import com.velnemex.index.info.InfoIndexGoodsHot;
import com.velnemex.index.info.jifen.JfLevel;
import com.velnemex.index.jfhot.IndexExchangeGiftActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页适配器
 */
public class AdapterIndexjf extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of rows before the first block: position 0 is the head, so block i sits at position i
     * + 1.
     */
    private final static int typeHeadItemCount = 1;
    /**
     * Subtracted from a block's block_id to get the EnumTypejf ordinal of its row, so block_id
     * 1001 maps to ordinal 1.
     */
    private final static int typeBodyBlockIdStart = 1000;
    private final OnItemClickListenerIndex mListener;
    private Context mContext;
    private final ArrayList<InfoIndexBanner> mListBanner;
    private final ArrayList<InfoIndexButton> mListButton;
    private final ArrayList<InfoIndexBody> mListBody;
    private final ArrayList<InfoIndexFoot> mListFoot;
    private final ArrayList<InfoIndexGoodsHot.GlistBean> mListHot; // 显示热销数据集合
    private final ArrayList<JfLevel> mListHotTitle; // 显示热购标题数据集合
    /**
     * Indexed by view type, which is an EnumTypejf ordinal, so entry k must be the layout for the
     * enum constant with ordinal k. Several constants share the body12 and body15 layouts.
     */
    private final int[] layoutIds = new int[]{
            R.layout.wannoo_list_index_head_jf,
            R.layout.wannoo_list_index_body1_jf,
            R.layout.wannoo_list_index_body2,
            R.layout.wannoo_list_index_body3,
            R.layout.wannoo_list_index_body4,
            R.layout.wannoo_list_index_body5,
            R.layout.wannoo_list_index_body6,
            R.layout.wannoo_list_index_body7,
            R.layout.wannoo_list_index_body8,
            R.layout.wannoo_list_index_body9,
            R.layout.wannoo_list_index_body12,
            R.layout.wannoo_list_index_body12,
            R.layout.wannoo_list_index_body12,
            R.layout.wannoo_list_index_body12,
            R.layout.wannoo_list_index_body12,
            R.layout.wannoo_list_index_body15,
            R.layout.wannoo_list_index_body15,
            R.layout.wannoo_list_index_body15,
            R.layout.wannoo_list_index_body_hot,//热购
            R.layout.wannoo_list_index_foot_title,
            R.layout.wannoo_list_index_foot,//热销商品
            R.layout.wannoo_list_more
    };
    /**
     * Applied to every body block on bind; setData refreshes it from the data only when that data
     * is not null.
     */
    private boolean isShowBodyPrice = true;
    /**
     * Price flag passed to each foot goods holder; only the two-argument addFoot sets it.
     */
    private boolean isShowFootPrice = true;
    /**
     * State shown by the last row; setData resets it to NONE and addFoot sets it after each foot
     * page.
     */
    private EnumListMore moreMode = EnumListMore.NONE;
    /**
     * Points value handed to the head holder; setData does not reset it, and only addjf changes
     * it.
     */
    private String mJf="0";

    /**
     * The listener receives web links and coded clicks from the head, body and more rows; the
     * hot-category listener is set separately through setListener.
     */
    public AdapterIndexjf(Context context, OnItemClickListenerIndex listener) {
        this.mContext = context;
        this.mListBanner = new ArrayList<>();
        this.mListButton = new ArrayList<>();
        this.mListBody = new ArrayList<>();
        this.mListFoot = new ArrayList<>();
        this.mListHot = new ArrayList<>();
        mListHotTitle = new ArrayList<>();
        this.mListener = listener;
    }

    /**
     * 热购一级类目接口
     */
    private ITHotCateListener mHotCateListener;
    /**
     * 设置监听
     */
    public void setListener(ITHotCateListener listener) {
        this.mHotCateListener = listener;
    }

    /**
     * 热购一级类目接口
     */
    public interface ITHotCateListener {
        //点击一级类目
        void onHotItem(int pos);
    }

    /**
     * Replaces the whole content: all six lists are cleared first, so foot and hot goods added
     * earlier are dropped too. With null data every list stays empty and the list still has four
     * rows (head, hot, foot title, more).
     */
    public void setData(InfoIndex data) {
        mListBanner.clear();
        mListButton.clear();
        mListBody.clear();
        mListFoot.clear();
        mListHot.clear();
        mListHotTitle.clear();
        if (data != null) {
            isShowBodyPrice = data.getPrice_display();
            mListBanner.addAll(data.getSwipes());
            mListButton.addAll(data.getNav());
            mListHotTitle.addAll(data.getJflevel()); //热购标题
            mListBody.addAll(data.getBlocks());//模板数据
        }
        L.e("BlocksData"+mListBody.size());
        // Reset so the more row shows no loading state until the next foot page arrives through
        // addFoot.
        moreMode = EnumListMore.NONE;
        notifyDataSetChanged();
    }

    /**
     * Also records the foot price flag (the parameter named isShowBodyPrice goes to
     * isShowFootPrice). It then redraws the foot title row at mListBody.size() + 2, whose
     * visibility depends on whether mListFoot is empty.
     */
    public void addFoot(boolean isShowBodyPrice, List<InfoIndexFoot> data) {
        this.isShowFootPrice = isShowBodyPrice;
        addFoot(data);
        notifyItemChanged(mListBody.size() + typeHeadItemCount + 1);
    }

    /**
     * Appends one page of foot goods. Example: with 3 blocks, no foot goods yet and 10 added,
     * getItemCount() becomes 17, so the range starts at 17 - 1 - 10 = 6, the first foot position.
     */
    public void addFoot(List<InfoIndexFoot> data) {
        mListFoot.addAll(data);
        // The new rows follow the foot goods already there, just before the more row.
        notifyItemRangeInserted(getItemCount() - 1 - data.size(), data.size());
        // A page shorter than 10 items is treated as the last one, so the more row goes to NONE; a
        // full page sets SUCCEED.
        setMoreMode(data.size() < 10 ? EnumListMore.NONE : EnumListMore.SUCCEED);
    }

    /**
     * Replaces rather than appends the hot goods. They all go to the single BODY_HOT row, so the
     * whole list is refreshed.
     */
    public void addHot(List<InfoIndexGoodsHot.GlistBean> data) {
        mListHot.clear();
        mListHot.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Stores the points string shown in the head row; the whole list is refreshed to rebind it.
     */
    public void addjf(String data) {
        mJf=data;
        notifyDataSetChanged();
    }

    /**
     * The more row is always the last position, so only that row is redrawn.
     */
    public void setMoreMode(EnumListMore mode) {
        this.moreMode = mode;
        notifyItemChanged(this.getItemCount() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    /**
     * 加载控件holder视图
     *
     * @param parent
     * @param viewType
     * @return
     */
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, as RecyclerView requires
        // of onCreateViewHolder.
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(layoutIds[viewType], parent, false);
        L.e("EnumTypeJF_getViewHolder" + viewType + "==" + EnumTypejf.values()[viewType]);

        // Uses the same index as layoutIds above, so the holder class and the layout for a view
        // type come from the same ordinal. BODY10 to BODY14 share HolderIndexBody12jf, and BODY15
        // to BODY17 share HolderIndexBody15jf.
        switch (EnumTypejf.values()[viewType]) {
            case HEAD:
                return new HolderIndexHeadjf(mContext, layout, mHolderListener);
            case BODY1:
                return new HolderIndexBody1jf(layout, mHolderListener);
            case BODY2:
                return new HolderIndexBody2jf(layout, mHolderListener);
            case BODY3:
                return new HolderIndexBody3jf(layout, mHolderListener);
            case BODY4:
                return new HolderIndexBody4jf(layout, mHolderListener);
            case BODY5:
                return new HolderIndexBody5jf(layout, mHolderListener);
            case BODY6:
                return new HolderIndexBody6jf(layout, mHolderListener);
            case BODY7:
                return new HolderIndexBody7jf(layout, mHolderListener);
            case BODY8:
                return new HolderIndexBody8jf(layout, mHolderListener);
            case BODY9:
                return new HolderIndexBody9jf(layout, mHolderListener);
            case BODY10:
                return new HolderIndexBody12jf(layout, mHolderListener);
            case BODY11:
                return new HolderIndexBody12jf(layout, mHolderListener);
            case BODY12:
                return new HolderIndexBody12jf(layout, mHolderListener);
            case BODY13:
                return new HolderIndexBody12jf(layout, mHolderListener);
            case BODY14:
                return new HolderIndexBody12jf(layout, mHolderListener);
            case BODY15:
                return new HolderIndexBody15jf(layout, mHolderListener);
            case BODY16:
                return new HolderIndexBody15jf(layout, mHolderListener);
            case BODY17:
                return new HolderIndexBody15jf(layout, mHolderListener);
            case BODY_HOT:
                //热购
                return new HolderIndexBodyHot(layout, mHolderListener);
            case FOOT_TITLE:
                return new HolderIndexFootTitlejf(layout);
            case FOOT:
                //热销商品
                return new HolderIndexFootjf(layout, mHolderListener);
            // Handles the more row, the last entry in layoutIds, and any constant not listed
            // above.
            default:
                return new HolderListMore(layout, mMoreListener);
        }
    }

    /**
     * 显示holder数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position; each case casts the holder to the class that
        // getViewHolder creates for that same type.
        EnumTypejf enumType = getViewTypeByPosition(position);
        switch (enumType) {
            case HEAD:
                // Any exception while filling the head is swallowed, so a failing banner, menu or
                // points bind leaves the head partly filled instead of crashing the list.
                try {
                    HolderIndexHeadjf holderIndexHeadjf = (HolderIndexHeadjf) holder;
                    holderIndexHeadjf.setBanner(mListBanner);
                    holderIndexHeadjf.setButton(mListButton);
                    holderIndexHeadjf.setViewpagerNavData(mListButton);
                    holderIndexHeadjf.setJfData(mJf);
                } catch (Exception e) {
                }
                break;
            case BODY1:
            case BODY2:
            case BODY3:
            case BODY4:
            case BODY5:
            case BODY6:
            case BODY7:
            case BODY8:
            case BODY9:
            case BODY10:
            case BODY11:
            case BODY12:
            case BODY13:
            case BODY14:
            case BODY15:
            case BODY16:
            case BODY17:
                // Position 1 maps to mListBody index 0.
                InfoIndexBody info = getBodyInfo(position);
                // Sets the flag on the InfoIndexBody object held in mListBody, so it stays set on
                // that entry after binding.
                info.setShowPrice(isShowBodyPrice);
                switch (enumType) {
                    case BODY1:
                        ((HolderIndexBody1jf) holder).setInfo(info);
                        break;
                    case BODY2:
                        ((HolderIndexBody2jf) holder).setInfo(info);
                        break;
                    case BODY4:
                        ((HolderIndexBody4jf) holder).setInfo(info);
                        break;
                    case BODY5:
                        ((HolderIndexBody5jf) holder).setInfo(info);
                        break;
                    case BODY6:
                        ((HolderIndexBody6jf) holder).setInfo(info);
                        break;
                    case BODY7:
                        ((HolderIndexBody7jf) holder).setInfo(info);
                        break;
                    case BODY8:
                        ((HolderIndexBody8jf) holder).setInfo(info);
                        break;
                    case BODY9:
                        ((HolderIndexBody9jf) holder).setInfo(info);
                        break;
                    case BODY10 :
                        ((HolderIndexBody12jf) holder).setInfo(info);
                        break;
                    case BODY11 :
                        ((HolderIndexBody12jf) holder).setInfo(info);
                        break;
                    case BODY12 :
                        ((HolderIndexBody12jf) holder).setInfo(info);
                        break;
                    case BODY13 :
                        ((HolderIndexBody12jf) holder).setInfo(info);
                        break;
                    case BODY14 :
                        ((HolderIndexBody12jf) holder).setInfo(info);
                        break;
                    case BODY15 :
                        ((HolderIndexBody15jf) holder).setInfo(info);
                        break;
                    case BODY16 :
                        ((HolderIndexBody15jf) holder).setInfo(info);
                        break;
                    case BODY17 :
                        ((HolderIndexBody15jf) holder).setInfo(info);
                        break;
                    // Among the cases above, only BODY3 reaches here, and getViewHolder creates it
                    // as HolderIndexBody3jf.
                    default:
                        ((HolderIndexBody3jf) holder).setInfo(info);
                        break;
                }
                break;
            // Hot titles and hot goods are both passed as whole lists to the one hot row.
            case BODY_HOT:
                //热购
                ((HolderIndexBodyHot) holder).setHotData(mListHotTitle, mListHot);

                break;
            case FOOT_TITLE:
                ((HolderIndexFootTitlejf) holder).showTitle(mListFoot.isEmpty());
                break;
            case FOOT:
                //热销商品
                ((HolderIndexFootjf) holder).setInfo(isShowFootPrice, getFootInfo(position));
                break;
            // This is the more row. It shows moreMode, and its text view is hidden on every bind.
            default:
                HolderListMore viewHolder = (HolderListMore) holder;
                viewHolder.setData(moreMode);
                viewHolder.text.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 数据条数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Example: 3 blocks and 10 foot goods give 3 + 1 + 10 + 2 + 1 = 17 rows; with no data at
        // all there are still 4.
        return mListBody.size() +//模板数
                typeHeadItemCount +//head
                mListFoot.size() +//热销商品数
                2 + //热购，热销商品标题
                1;//more
    }

    /**
     * position 是否已到第 page 页（每页10条）热销商品之后
     * @param position
     * @param page
     * @return
     */
    public boolean isCanNeedFoot(int position, int page) {
        // With no foot goods there is nothing past any page, so the answer is false.
        if (mListFoot.isEmpty()) {
            return false;
        }
        // page * 10 + mListBody.size() + 3 is the position of foot item page * 10, counted from 0.
        // Example: with 3 blocks and page 1, this is true from position 16, the eleventh foot
        // item.
        return position >= page * 10 + mListBody.size() + typeHeadItemCount + 1 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal serves as the index into both layoutIds and EnumTypejf.values() in
        // getViewHolder.
        return getViewTypeByPosition(position).ordinal();
    }

    /**
     * Rows run as head, blocks, hot row, foot title, foot goods, then more. The fixed rows are
     * tested first, and FOOT is the fallback. Example with 3 blocks and 2 foot goods (9 rows): 0
     * HEAD, 1-3 blocks, 4 BODY_HOT, 5 FOOT_TITLE, 6-7 FOOT, 8 MORE.
     */
    private EnumTypejf getViewTypeByPosition(int position) {
        if (position == 0) {
            return EnumTypejf.HEAD;
        } else if (position == getItemCount() - 1) {
            return EnumTypejf.MORE;
        } else if (position == mListBody.size() + typeHeadItemCount + 1) {
            return EnumTypejf.FOOT_TITLE;
        } else if (position > 0 && position < mListBody.size() + typeHeadItemCount) {
            //判断block模板
            InfoIndexBody info = getBodyInfo(position);
            // A block's type comes from its block_id; an id below 1000 or past the enum size
            // throws ArrayIndexOutOfBoundsException.
            return EnumTypejf.values()[info.getBlock_id() - typeBodyBlockIdStart];
        } else if (position == mListBody.size() + typeHeadItemCount) {
            return EnumTypejf.BODY_HOT;//热购
        } else {
            return EnumTypejf.FOOT; //热销商品
        }
    }

    /**
     * Expects an adapter position in the block range, not a list index.
     */
    private InfoIndexBody getBodyInfo(int position) {
        return mListBody.get(position - typeHeadItemCount);
    }

    private InfoIndexBody.MoreBean getBodyMoreInfo(int position) {
        return mListBody.get(position - typeHeadItemCount).getMore();
    }

    /**
     * The first foot goods row is at mListBody.size() + 3 (head, hot row and foot title come
     * before it), so that offset is subtracted.
     */
    private InfoIndexFoot getFootInfo(int position) {
        L.e("getFootInfo"+position+"=="+typeHeadItemCount+"=="+mListBody.size());
        return mListFoot.get(position - mListBody.size() - typeHeadItemCount - 1-1);
    }

    private InfoIndexGoodsHot.GlistBean getHotInfo(int position) {
        return mListHot.get(position - mListBody.size() - typeHeadItemCount - 1-1);
    }

    /**
     * True only for foot goods rows.
     */
    public boolean isGrid(int position) {
        return EnumTypejf.FOOT == getViewTypeByPosition(position);
    }

    /**
     * Every click on the more row, whatever its mode, is reported as onOtherClick(999, 999, null).
     */
    private OnListMoreListener mMoreListener = new OnListMoreListener() {
        @Override
        public void onClick(TextView text, EnumListMore mode) {
            mListener.onOtherClick(999, 999, null);
        }
    };

    /**
     * One instance is shared by all holders created here; each position a holder reports is
     * resolved against the current lists at click time.
     */
    private OnIndexJfHolderClickListener mHolderListener = new OnIndexJfHolderClickListener() {

        /**
         * 首页head-轮播图、菜单
         * @param context 上下文
         * @param headType 轮播图：0  菜单：1
         * @param pos tab
         */
        @Override
        public void onHeadClick(Context context, int headType, int pos) {
            // Banner: link type 1 opens the points goods detail with link_url; any other type
            // opens link_url as a web page.
            if (headType == 0) {
                InfoIndexBanner info = mListBanner.get(pos);
                int linkType = info.getLink_type();
                String linkUrl = info.getLink_url();
                if (1 == linkType) {
                    ToolsSkip.toGoodsJfDetails(context, linkUrl);
                } else {
                    //网页
                    mListener.onWebClick(linkUrl);
                }
            } else if (1 == headType) {
                // Menu button: types 1 and 2 are forwarded with codes 777 and 666 plus the button
                // itself; types other than 1, 2 and 4 open the button's link as a web page.
                InfoIndexButton info = mListButton.get(pos);
                if (4 == info.getType()) {
                } else if (1 == info.getType()) {
                    mListener.onOtherClick(777, pos, info);
                } else if (2 == info.getType()) {
                    mListener.onOtherClick(666, pos, info);
                } else {
                    //网页
                    mListener.onWebClick(info.getLink());
                }
            }
        }

        /**
         * 点击模板内容
         * @param context 上下文
         * @param bodyType 第几个模板区
         * @param contentType 商品（tab）
         */
        @Override
        public void onBodyClick(Context context, int bodyType, int contentType) {
            // Content index 995 is forwarded as code 888 with the block position, and no content
            // is read.
            if (contentType == 995) {
                mListener.onOtherClick(888, bodyType, null);
                return;
            }
            // An IndexOutOfBoundsException from a bad position or content index is caught below,
            // and the click is then ignored.
            try {
                // bodyType is the adapter position of the block, so getBodyInfo subtracts the head
                // row.
                InfoIndexBody info = getBodyInfo(bodyType);
                //具体内容tab的某一个
                InfoIndexBodyContent content = info.getContent().get(contentType);
                String linkUrl = content.getLink_url();
                //1：商品，2：网页
                int linkType = content.getLink_type();

                //查看更多
                String moreLinkUrl = info.getMore().getLink_url();
                // Content link types are checked first (1 goods, 2 web, 10 activity, 5 category).
                // The more link is used only when the content type matches none of them, with its
                // types 10 and 5 handled the same way.
                int moreLinkType = info.getMore().getLink_type();
                //商品详情
                if(1 == linkType){
                    ToolsSkip.toGoodsJfDetails(context, linkUrl);
                }else if(2 == linkType){//网页
                    mListener.onWebClick(linkUrl);
                }else if(10 == linkType){//活动
                    // Activities and categories open the same screen; only the extra key differs
                    // (activity_id or cate), and the block name goes along as name.
                    context.startActivity(new Intent(context,IndexExchangeGiftActivity.class)
                            .putExtra("activity_id",linkUrl)
                            .putExtra("name",info.getBlock_name())
                    );
                }else if(5 == linkType){//类目
                    context.startActivity(new Intent(context,IndexExchangeGiftActivity.class)
                            .putExtra("cate",linkUrl)
                            .putExtra("name",info.getBlock_name())
                    );
                }else if(10 == moreLinkType){//查看更多 跳转到活动
                    context.startActivity(new Intent(context,IndexExchangeGiftActivity.class)
                            .putExtra("activity_id",moreLinkUrl)
                            .putExtra("name",info.getBlock_name())
                    );
                }else if(5 == moreLinkType){//查看更多 跳转到类目
                    context.startActivity(new Intent(context,IndexExchangeGiftActivity.class)
                            .putExtra("cate",moreLinkUrl)
                            .putExtra("name",info.getBlock_name())
                    );
                }

            } catch (IndexOutOfBoundsException e) {
            }
        }

        /**
         * 点击热购切换至具体类目
         *
         * @param pos 具体类目tab
         */
        @Override
        public void onHotClick(int pos) {
            // setListener must have been called before the first hot click, since mHotCateListener
            // is otherwise null.
            mHotCateListener.onHotItem(pos);
        }

        @Override
        public void onFootClick(Context context, int pos) {
            // pos is the adapter position of the foot row, which getFootInfo converts to a list
            // index.
            InfoIndexFoot goods = getFootInfo(pos);
            // Foot goods open the regular goods detail rather than the points one, using the goods
            // id and dbgd_type.
            ToolsSkip.toGoodsDetails(context,
                    goods.getGoods_id(),
                    goods.getDbgd_type());

        }
    };

}
