/*
 * Routed entry point that forwards its intent extras to LiveActivity.start and then finishes, so
 * only LiveActivity stays on the back stack. Before forwarding, it logs the sticky message list
 * and each title.
 */
package com.quavonex.chat.ui.live.aliyun;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavonex.common.bean.StickyMessage;

import java.util.List;

/**
 * The router maps the path /chat/live to this activity, so other modules can open the live screen
 * without referencing LiveActivity directly.
 */
@Route(path = "/chat/live")
public class LiveBridgeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is missing; the logging below is then skipped and null is forwarded.
        List<StickyMessage> liveNews = (List<StickyMessage>) getIntent().getSerializableExtra("liveNews");
        Log.d("ccc", "LiveBridgeActivity.onCreate: list = "+ liveNews);
        if (liveNews != null) {
            if (!liveNews.isEmpty()) {
                Log.d("ccc", "LiveBridgeActivity.onCreate:1 title = "+ liveNews.get(0).getTitle());
            }
            for (StickyMessage item : liveNews) {
                Log.d("ccc", "LiveBridgeActivity.onCreate:2 title = "+ item.getTitle());
            }
        }
        // The defaults match the ones LiveActivity uses: course 0 and not muted.
        LiveActivity.start(this,
                getIntent().getIntExtra("course_id", 0), getIntent().getStringExtra("live_url"),
                getIntent().getStringExtra("teacher_name"), getIntent().getStringExtra("teacher_avatar"),
                getIntent().getStringExtra("chat_room_id"), getIntent().getStringExtra("live_duration"),
                liveNews, getIntent().getBooleanExtra("is_muted", false)
        );
        // Finishing right away removes this activity, so pressing back in LiveActivity does not
        // return here.
        finish();
    }
}
