/*
 * Checks that the home screen's tab bar holds five pages and that selecting each tab shows its
 * matching fragment.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import andchangsha.huluxia.gamebox.R;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.AsSortFragment;
import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.ParkFragment;
import flc.ast.fragment.RevealFragment;
import flc.ast.fragment.WellFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherHoldsTheFiveScreensAsTabs() {
        HomeActivity home = TestSupport.home(0);
        int[] titles = {R.string.tab_reveal, R.string.tab_brain, R.string.tab_as_sort, R.string.tab_park, R.string.tab_well};
        Class<?>[] pages = {RevealFragment.class, BrainFragment.class, AsSortFragment.class, ParkFragment.class, WellFragment.class};
        assertEquals(5, home.mDataBinding.tabLayout.getTabCount());
        // Tabs are selected in turn. After TestSupport.settle, each tab's title, the pager's
        // current page, and the matching fragment's resumed and shown state are checked. titles
        // and pages follow the tab order.
        for (int i = 0; i < 5; i++) {
            home.mDataBinding.tabLayout.getTabAt(i).select();
            TestSupport.settle();
            assertEquals(TestSupport.string(titles[i]), home.mDataBinding.tabLayout.getTabAt(i).getText().toString());
            assertEquals(i, home.mDataBinding.viewPager.getCurrentItem());
            Fragment page = TestSupport.fragment(home, pages[i].asSubclass(Fragment.class));
            assertTrue(page.isResumed());
            assertTrue(page.getView().isShown());
        }
    }
}
