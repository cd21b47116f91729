package com.velnerio.shippercarrier.ui.me;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeCompanyTest {
    @Test
    public void headerShowsCompanyAndFigures() {
        String name = TestUtil.signUp(true);
        MainActivity home = TestUtil.logIn(name, "secret1");
        ((RadioButton) home.findViewById(R.id.home_mine_rb)).performClick();
        TextView account = home.findViewById(R.id.tvAccount);
        TestUtil.idleUntil(() -> account.getText().length() > 0, 5000);
        assertEquals(name + "物流", account.getText().toString());
        assertEquals("张三", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        assertEquals("已认证", ((TextView) home.findViewById(R.id.tvRenZheng)).getText().toString());
        TestUtil.idleUntil(() -> ((TextView) home.findViewById(R.id.tvCJL)).getText().toString().equals("0单"), 5000);
    }
}
