/*
 * Checks the junior screen for a supervisor, which lists members below the signed-in member by
 * tier, one tab per tier. The test edits the server's member rows and the stored user_role_id
 * before opening the screen. It then reads each tier's list through the pager's adapter.
 */
package com.priribex.lfei.college.usercenter;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.JuniorActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class JuniorTest extends SignedInTest {

    @Test
    public void aSupervisorSeesHisJuniorsTierByTier() {
        server.member("13800000002").addProperty("memb_parentid", 1);
        // The copy is taken after memb_parentid is set, so the new member M10003 keeps parent 1
        // while taking its own id, number, name and role 2.
        JsonObject captain = server.member("13800000002").deepCopy();
        captain.addProperty("memb_id", 3);
        captain.addProperty("memb_memberid", "M10003");
        captain.addProperty("memb_mobile", "13800000003");
        captain.addProperty("memb_realname", "张队");
        captain.addProperty("memb_roleid", 2);
        server.rows("members").add(captain);
        // Role id 5 is stored before opening, and the screen then shows three tier tabs.
        DataHelper.setIntergerSF(app(), "user_role_id", 5);

        JuniorActivity screen = open(JuniorActivity.class);
        assertEquals(3, ((TabLayout) screen.findViewById(R.id.mainTabLayout)).getTabCount());
        ViewPager pager = screen.findViewById(R.id.amo_viwePager);
        RecyclerView members = rows(tier(pager, 0), 2);
        row(members, "李红");
        assertEquals(2, members.getAdapter().getItemCount());
        pager.setCurrentItem(1);
        row(rows(tier(pager, 1), 2), "张队");
    }

    private static RecyclerView tier(ViewPager pager, int tab) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }
}
