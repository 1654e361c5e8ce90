/*
 * Shows a screen with a title, a description and an optional image, all passed in as intent
 * extras, and closes it when the screen is tapped. The companion start builds the intent, and
 * onCreate reads the extras and fills the views after setContentView.
 */
package com.dalnetra.heteronomy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

class PermissionGuideActivity : AppCompatActivity() {

    private val title: String? by lazy { intent.getStringExtra("title") }
    private val desc: String? by lazy { intent.getStringExtra("desc") }
    /**
     * Falls back to -1 when the "descImage" extra is absent, and onCreate hides the image for any
     * negative value.
     */
    private val descImageRes: Int by lazy { intent.getIntExtra("descImage", -1) }

    /**
     * These lazy lookups must first be read after setContentView, or findViewById finds no view.
     */
    private val titleTextText: TextView by lazy { findViewById(R.id.titleText) }
    private val descText: TextView by lazy { findViewById(R.id.descText) }
    private val descImage: ImageView by lazy { findViewById(R.id.descImageView) }

    private val root: View by lazy { findViewById(R.id.root) }

    companion object {
        fun start(
            context: Context, title: String, desc: String, @DrawableRes descImage: Int? = null
        ) {
            val intent = Intent(context, PermissionGuideActivity::class.java)
                .putExtra("title", title)
                .putExtra("desc", desc)
            // The extra is put only for a non-null resource, so null arrives in onCreate as the -1
            // default.
            descImage?.run { intent.putExtra("descImage", this) }

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_guide)

        titleTextText.text = title
        descText.text = desc
        if (descImageRes < 0) {
            descImage.visibility = View.GONE
        } else {
            descImage.visibility = View.VISIBLE
            descImage.setImageResource(descImageRes)
        }

        // A tap anywhere on root finishes the activity.
        root.setOnClickListener {
            finish()
        }
    }

}
