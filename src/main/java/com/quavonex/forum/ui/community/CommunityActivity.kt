/*
 * Registers a routed screen at "/forum/community" whose only job is to host a CommunityFragment,
 * which is swapped into the layout's container after the layout is set.
 */
package com.quavonex.forum.ui.community

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavonex.main.R

@Route(path = "/forum/community")
class CommunityActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.E)
        supportFragmentManager.beginTransaction()
            .replace(R.id.b3, CommunityFragment.newInstance())
            .commit()
    }

}
