/*
 * Checks three small rules of the basic helpers under Robolectric: ClickHelper drops a repeated
 * click on the same view for a short window, DynamicTimeFormat prints only the time for today and
 * a full date otherwise, and Utils.init runs each registered OnInit listener in the order it was
 * registered, once per registration.
 */
package com.evtevel.mall.basic;

import static com.evtevel.mall.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.evtevel.mall.utils.ClickHelper;
import com.evtevel.mall.utils.DynamicTimeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void aRepeatedClickOnTheSameViewIsDroppedForAMoment() {
        final List<View> clicks = new ArrayList<>();
        ClickHelper.Callback callback = new ClickHelper.Callback() {
            @Override
            public void onClick(View v) {
                clicks.add(v);
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        View first = new View(context);
        View second = new View(context);
        // The first call on a view passes and the immediate second call on the same view is
        // expected to be dropped, while a different view passes at once. After idling 600 ms the
        // second view passes again, so the list ends as first, second, second: 3 entries with
        // second last.
        ClickHelper.onlyFirstSameView(first, callback);
        ClickHelper.onlyFirstSameView(first, callback);
        ClickHelper.onlyFirstSameView(second, callback);
        idle(600);
        ClickHelper.onlyFirstSameView(second, callback);
        assertEquals(3, clicks.size());
        assertEquals(second, clicks.get(2));
    }

    @Test
    public void theRefreshTimeIsShortForTodayAndDatedOtherwise() {
        DynamicTimeFormat format = new DynamicTimeFormat("更新于 %s");
        Date now = new Date();
        assertEquals("更新于 " + new SimpleDateFormat("HH:mm").format(now), format.format(now));
        Calendar earlier = Calendar.getInstance();
        // Three days back can never be today, so the format must switch to the pattern that
        // carries the year, month and day.
        earlier.add(Calendar.DAY_OF_YEAR, -3);
        assertEquals("更新于 " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(earlier.getTime()), format.format(earlier.getTime()));
    }

    @Test
    public void initRunsEveryListenerInOrderAsOftenAsAdded() {
        final List<String> runs = new ArrayList<>();
        Utils.OnInit first = new Utils.OnInit() {
            @Override
            public void onInit(Context context) {
                runs.add("first");
            }
        };
        Utils.onInit(first);
        Utils.onInit(new Utils.OnInit() {
            @Override
            public void onInit(Context context) {
                runs.add("second");
            }
        });
        // Adding the same listener again keeps both entries, so init runs it twice, each time at
        // the position where it was added.
        Utils.onInit(first);
        Utils.init(RuntimeEnvironment.getApplication());
        assertEquals("[first, second, first]", runs.toString());
    }
}
