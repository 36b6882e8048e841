/*
 * Checks AdapterIndexjf and the home activity that feeds it. show builds the adapter in a host
 * activity from INDEX, with listeners that log into clicks, and lays the RecyclerView out at a
 * fixed size so rows get holders. After each addFoot, layout must run again before row or child
 * can find the new rows. The tests cover the row types built from the data, where each kind of tap
 * goes, when more foot goods are wanted, and IndexJfActivity loading pages and filters from the
 * server.
 */
package com.velnemex.index.adapter.indexjf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnemex.base.ServerTest;
import com.velnemex.index.IndexJfActivity;
import com.velnemex.index.R;
import com.velnemex.index.adapter.OnItemClickListenerIndex;
import com.velnemex.index.info.InfoIndex;
import com.velnemex.index.info.InfoIndexButton;
import com.velnemex.index.info.InfoIndexFoot;
import com.velnemex.index.jfhot.IndexExchangeGiftActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexListTest extends ServerTest {
    /** Two blocks (1001 and 1012): with the head, hot and foot title rows, foot goods start at 5. */
    private static final String INDEX = ("{'price_display':true,"
            + "'swipes':[{'link_type':1,'link_url':'g1'},{'link_type':2,'link_url':'http://w/b'}],"
            + "'nav':[{'name':'a','type':1},{'name':'b','type':2},{'name':'c','type':4},{'name':'d','type':3,'link':'http://w/n'}],"
            + "'jflevel':[{'id':'7','name':'100积分'}],"
            + "'blocks':[{'block_id':1001,'block_name':'精选','more':{'link_type':10,'link_url':'act9'},'content':[{'link_type':1,'link_url':'g2'},"
            + "{'link_type':2,'link_url':'http://w/c'},{'link_type':10,'link_url':'act1'},{'link_type':5,'link_url':'cate1'},{'link_type':0}]},"
            + "{'block_id':1012,'block_name':'类目','more':{'link_type':5,'link_url':'cate9'},'content':[{'link_type':0}]}]}").replace('\'', '"');

    /**
     * Listener calls in order: code:pos from onOtherClick, the URL from onWebClick and hot:pos
     * from the hot listener.
     */
    private final List<String> clicks = new ArrayList<>();
    private Activity activity;
    private AdapterIndexjf adapter;
    private RecyclerView list;

    /**
     * A JSON array of count goods with goods_id 300, 301 and so on, each with dbgd_type 2 and
     * price 1; count 0 gives [].
     */
    private static String foot(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"goods_id\":\"").append(300 + i).append("\",\"dbgd_type\":\"2\",\"price\":\"1\"}");
        }
        return json.append("]").toString();
    }

    private static List<InfoIndexFoot> footList(int count) {
        return new Gson().fromJson(foot(count), new TypeToken<List<InfoIndexFoot>>() {
        }.getType());
    }

    private void show() {
        activity = Robolectric.setupActivity(IndexExchangeGiftActivity.class);
        adapter = new AdapterIndexjf(activity, new OnItemClickListenerIndex() {
            @Override
            public void onOtherClick(int code, int pos, InfoIndexButton info) {
                clicks.add(code + ":" + pos);
            }

            @Override
            public void onWebClick(String url) {
                clicks.add(url);
            }
        });
        adapter.setListener(new AdapterIndexjf.ITHotCateListener() {
            @Override
            public void onHotItem(int pos) {
                clicks.add("hot:" + pos);
            }
        });
        adapter.setData(new Gson().fromJson(INDEX, InfoIndex.class));
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout();
    }

    /**
     * The exact 20000 pixel height lays out every row. findViewHolderForAdapterPosition returns
     * null for a row that was not laid out, so row would throw.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private View child(int position, int id, int index) {
        return ((ViewGroup) row(position).findViewById(id)).getChildAt(index);
    }

    /**
     * Takes the next started intent off the shadow's queue, so each call sees a later launch, or
     * null once none is left.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsFollowTheDataSet() {
        show();
        // Before any foot goods, the foot title row hides its title; addFoot makes it visible.
        assertEquals(View.GONE, row(4).findViewById(R.id.tv_title).getVisibility());
        adapter.addFoot(false, footList(3));
        layout();
        List<String> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type ints index EnumTypejf.values(), and * marks the rows isGrid reports: 5
            // fixed rows, one row per foot good, then MORE.
            types.add(EnumTypejf.values()[adapter.getItemViewType(i)] + (adapter.isGrid(i) ? "*" : ""));
        }
        assertEquals("[HEAD, BODY1, BODY12, BODY_HOT, FOOT_TITLE, FOOT*, FOOT*, FOOT*, MORE]", types.toString());
        assertEquals(View.VISIBLE, row(4).findViewById(R.id.tv_title).getVisibility());
        // Foot good rows hide tv_price while the first block item shows it.
        assertEquals(View.GONE, row(5).findViewById(R.id.tv_price).getVisibility());
        assertEquals(View.VISIBLE, child(1, R.id.ln_content, 0).findViewById(R.id.tv_price).getVisibility());
    }

    @Test
    public void tapsAreRouted() {
        show();
        adapter.addFoot(true, footList(1));
        layout();
        // link_type 1 starts a screen with link_url, while link_type 2 on the next banner goes to
        // onWebClick instead.
        child(0, R.id.ln_banner, 0).performClick();
        assertEquals("g1", started().getStringExtra("link_url"));
        child(0, R.id.ln_banner, 1).performClick();
        // Nav items in order: types 1 and 2 log 777:0 and 666:1, type 4 logs and starts nothing,
        // and type 3 passes its link to onWebClick.
        for (int i = 0; i < 4; i++) {
            child(0, R.id.ln_nav, i).performClick();
        }
        child(1, R.id.ln_content, 0).performClick();
        assertEquals("g2", started().getStringExtra("link_url"));
        child(1, R.id.ln_content, 1).performClick();
        // link_type 10 starts a screen with activity_id and 5 one with cate. The link_type 0 item
        // opens the block's more link, carrying the block name.
        child(1, R.id.ln_content, 2).performClick();
        assertEquals("act1", started().getStringExtra("activity_id"));
        child(1, R.id.ln_content, 3).performClick();
        assertEquals("cate1", started().getStringExtra("cate"));
        child(1, R.id.ln_content, 4).performClick();
        Intent more = started();
        assertEquals("act9", more.getStringExtra("activity_id"));
        assertEquals("精选", more.getStringExtra("name"));
        // Block 1012's banner opens its own more link, cate9.
        row(2).findViewById(R.id.img_banner).performClick();
        assertEquals("cate9", started().getStringExtra("cate"));
        ((HolderIndexBodyBasejf) list.findViewHolderForAdapterPosition(1)).setOnClickListener(row(1), 995);
        // After setOnClickListener, tapping the row logs 888:1.
        row(1).performClick();
        // The first hot tab goes to the hot listener as hot:0.
        child(3, R.id.ln_tab, 0).performClick();
        row(5).performClick();
        Intent goods = started();
        assertEquals("300", goods.getStringExtra("goods_id"));
        assertEquals("2", goods.getStringExtra("dbgd_type"));
        // The row after the single foot good logs 999:999.
        row(6).performClick();
        assertEquals(Arrays.asList("http://w/b", "777:0", "666:1", "http://w/n", "http://w/c", "888:1", "hot:0", "999:999"), clicks);
    }

    @Test
    public void footPagesAndWhenTheNextIsNeeded() {
        show();
        final List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        // With no foot goods, no further page is wanted, even far down.
        assertFalse(adapter.isCanNeedFoot(100, 1));
        adapter.addFoot(true, footList(10));
        // 5 fixed rows plus 10 goods fill positions 5 to 14, so only reaching 15 asks for more.
        assertFalse(adapter.isCanNeedFoot(14, 1));
        assertTrue(adapter.isCanNeedFoot(15, 1));
        // The one-argument addFoot appends after the current goods. That gives the insert 15+4 and
        // 20 rows counting the trailing one.
        adapter.addFoot(footList(4));
        assertEquals(20, adapter.getItemCount());
        assertEquals("[5+10, 15+4]", inserted.toString());
        assertFalse(adapter.isCanNeedFoot(19, 2));
    }

    @Test
    public void homeScreenIsFilledFromTheServer() throws Exception {
        answer("/api/mall/mallcenter", INDEX);
        answer("/api/goods/more_new", foot(10));
        IndexJfActivity home = Robolectric.setupActivity(IndexJfActivity.class);
        settle();
        assertEquals("page=1", form("/api/goods/more_new"));
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // 16 rows: 5 fixed rows, 10 goods from page 1 and the trailing row.
        assertEquals(16, list.getAdapter().getItemCount());
        // Scrolling to the last row asks for page 2, which adds 10 more goods.
        list.scrollToPosition(15);
        // idleFor lets the scroll and layout run on the main looper before holders or requests are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        assertEquals("page=2", form("/api/goods/more_new"));
        assertEquals(26, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup banners = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ln_banner);
        banners.getChildAt(1).performClick();
        // In the activity, a link_type 2 banner starts an intent with the URL as its data rather
        // than logging it.
        assertEquals("http://w/b", shadowOf(home).getNextStartedActivity().getDataString());
        // Row 3 holds the tabs; the first one filters goods by its jflevel id, posting cate=7.
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((ViewGroup) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ln_tab)).getChildAt(0).performClick();
        settle();
        assertEquals("cate=7", form("/api/goods/more_new"));
    }
}
