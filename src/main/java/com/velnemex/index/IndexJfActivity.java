/*
 * Points mall home page built on a two-column RecyclerView. It first loads the home data from
 * MALL_CENTER and hands it to AdapterIndexjf, then pages in hot goods from GOODS_MORE: scrolling
 * near the end, or an adapter button with code 999, asks for the next page. A hot-category tap
 * loads that category's goods into the adapter. mInfoIndex must be set before the first page or a
 * category tap, since both read it.
 */
package com.velnemex.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velnemex.base.BaseActivity;
import com.velnemex.base.http.ToolsHttp;
import com.velnemex.base.http.ToolsHttpMap;
import com.velnemex.base.http.callback.HttpCallback;
import com.velnemex.index.adapter.OnItemClickListenerIndex;
import com.velnemex.index.adapter.indexjf.AdapterIndexjf;
import com.velnemex.index.info.InfoIndex;
import com.velnemex.index.info.InfoIndexButton;
import com.velnemex.index.info.InfoIndexFoot;
import com.velnemex.index.info.InfoIndexGoodsHot;
import com.velnemex.mall.port.MallJfmallPort;

import java.util.List;

/**
 * 积分商城首页
 */
public class IndexJfActivity extends BaseActivity {
    /**
     * A page shorter than this means no more pages.
     */
    private static final int PAGE_SIZE = 10;
    private AdapterIndexjf mAdapter;
    private InfoIndex mInfoIndex;
    // 已加载的热销商品页数
    private int mPage;
    /**
     * Blocks a second page request while one is in flight, since scroll events fire repeatedly.
     */
    private boolean mLoading;
    private boolean mHasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("积分商城");
        RecyclerView recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        mAdapter = new AdapterIndexjf(this, new OnItemClickListenerIndex() {
            @Override
            public void onOtherClick(int code, int pos, InfoIndexButton info) {
                // 777、666、888 对应的页面不在本部分
                if (code == 999) {
                    loadFoot();
                }
            }

            @Override
            public void onWebClick(String url) {
                // Opens the URL in whichever app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        mAdapter.setListener(new AdapterIndexjf.ITHotCateListener() {
            @Override
            public void onHotItem(int pos) {
                // pos indexes the jflevel list from the home data.
                loadHot(mInfoIndex.getJflevel().get(pos).getId());
            }
        });
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Grid items take one of the two columns; all other rows span the full width.
                return mAdapter.isGrid(position) ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The adapter decides from the last visible position and the number of pages
                // loaded so far.
                if (mAdapter.isCanNeedFoot(manager.findLastVisibleItemPosition(), mPage)) {
                    loadFoot();
                }
            }
        });
        ToolsHttp.post(this, MallJfmallPort.MALL_CENTER, new HttpCallback<InfoIndex>() {
            @Override
            public void onSuccess(int code, String msg, InfoIndex bean) {
                mInfoIndex = bean;
                mAdapter.setData(bean);
                // Resets paging so the first hot page follows the new home data.
                mPage = 0;
                mHasMore = true;
                loadFoot();
            }
        });
    }

    /**
     * 热销商品下一页
     */
    private void loadFoot() {
        if (mLoading || !mHasMore) {
            return;
        }
        mLoading = true;
        ToolsHttpMap map = new ToolsHttpMap();
        // Page numbers start at 1: with mPage 0 it sends page=1.
        map.put("page", String.valueOf(mPage + 1));
        ToolsHttp.post(this, MallJfmallPort.GOODS_MORE, map, new HttpCallback<List<InfoIndexFoot>>() {
            @Override
            public void onSuccess(int code, String msg, List<InfoIndexFoot> bean) {
                mLoading = false;
                // E.g. 10 items keep paging, 7 stop it.
                mHasMore = bean.size() >= PAGE_SIZE;
                // Post-increment: the first page, checked at 0, also passes the price display from
                // the home data; mPage then counts it.
                if (mPage++ == 0) {
                    mAdapter.addFoot(mInfoIndex.getPrice_display(), bean);
                } else {
                    mAdapter.addFoot(bean);
                }
            }
        });
    }

    /**
     * 热购某积分档的商品
     */
    private void loadHot(String cate) {
        ToolsHttpMap map = new ToolsHttpMap();
        // Sends cate with no page parameter.
        map.put("cate", cate);
        ToolsHttp.post(this, MallJfmallPort.GOODS_MORE, map, new HttpCallback<List<InfoIndexGoodsHot.GlistBean>>() {
            @Override
            public void onSuccess(int code, String msg, List<InfoIndexGoodsHot.GlistBean> bean) {
                mAdapter.addHot(bean);
            }
        });
    }
}
