/*
 * Exercises the commodity search screen. The unfiltered list pages on, and a keyword search's
 * second result opens the commodity detail. A blank keyword is refused with a toast, and a keyword
 * with no matches switches the MultiStateView to its empty state. open() starts the backend, logs
 * in and builds the activity before every test, and search() types a keyword and fires the IME
 * search action. Row names come from PurchasingActivityTest.texts, so only laid-out rows are
 * compared.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchasing_search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.Backend;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail.BrandCommodityDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.mivoto.doupinmanager.mvp.ui.activity.purchasing.PurchasingActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchasingSearchActivityTest {

    /**
     * Set by open() before each test, together with the rows and keyword views.
     */
    private PurchasingSearchActivity activity;
    private RecyclerView rows;
    private EditText keyword;

    @Before
    public void open() throws Exception {
        Backend.start();
        Backend.loginAs("13800000001");
        activity = Robolectric.buildActivity(PurchasingSearchActivity.class).setup().get();
        rows = activity.findViewById(R.id.recycler_search);
        keyword = activity.findViewById(R.id.search_text);
    }

    private void search(String text) {
        // Text is set first and then the IME search action is fired, the same path as pressing
        // search on the keyboard.
        keyword.setText(text);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void listPagesOnAndAKeywordFindsItsCommoditiesThatOpenTheDetail() {
        // Waits for more than ten items so that position 10 exists before scrolling to it;
        // reaching it loads more rows until the adapter holds fifteen.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() >= 11);
        rows.scrollToPosition(10);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 15);

        // The keyword replaces the list, the two names are compared in order, and the second row
        // must open the detail with its product id.
        search("面膜");
        Backend.waitFor(() -> texts(rows, R.id.tv_product_commodity_name).equals(Arrays.asList("玻尿酸补水面膜", "睡眠面膜")));
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandCommodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p104", detail.getStringExtra("productId"));
    }

    @Test
    public void blankKeywordIsRefusedAndNoMatchShowsTheEmptyState() {
        // Waits for the first load so that the blank search runs on a loaded screen.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() >= 11);
        search("");
        // The toast is checked straight away with no wait, so the refusal happens during the
        // editor action itself.
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());

        MultiStateView state = activity.findViewById(R.id.multiStateView);
        search("咖啡");
        Backend.waitFor(() -> state.getView(MultiStateView.VIEW_STATE_EMPTY).getVisibility() == View.VISIBLE);
    }
}
