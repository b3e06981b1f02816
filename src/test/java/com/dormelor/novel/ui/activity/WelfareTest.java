/*
 * Drives WelfareInputCodeActivity in Robolectric: one test redeems a code against the local server
 * twice and reads the toasts, while the other submits an empty code without starting the server.
 */
package com.dormelor.novel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelor.novel.TestServer;
import com.dormelor.novel.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    @Test
    public void codeIsRedeemedOnceAndTheAnswerShown() throws Exception {
        TestServer.start();
        // A stored token makes the screen act as a logged-in user.
        UserUtils.putToken(RuntimeEnvironment.getApplication(), "token-reader-2");
        WelfareInputCodeActivity activity = Robolectric.buildActivity(WelfareInputCodeActivity.class).setup().get();
        activity.editText.setText("NEWYEAR50");
        TestServer.click(activity.button);
        // The first answer for the code is the success toast; clicking again with the same code
        // gets the already-used toast.
        TestServer.waitFor(() -> "兑换成功，获得50书币".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.click(activity.button);
        TestServer.waitFor(() -> "兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // The back image finishes the activity.
        activity.backImg.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyCodeIsRefusedAndNothingSent() throws Exception {
        WelfareInputCodeActivity activity = Robolectric.buildActivity(WelfareInputCodeActivity.class).setup().get();
        TestServer.click(activity.button);
        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
        // The real sleep and one looper run give any late answer time to appear; exactly one toast
        // shows that only the local refusal was displayed.
        Thread.sleep(300);
        TestServer.waitFor(() -> true);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
