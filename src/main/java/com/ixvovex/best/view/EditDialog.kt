package com.ixvovex.best.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.ixvovex.best.R
import com.ixvovex.model.data.PlantData
import com.ixvovex.model.manager.ThirdLibManager

/**
 * Takes a new 种草 post, a title and a content, and saves it as a PlantData (with no cover) that
 * the 种草 list shows on its next refresh. An empty input is refused and nothing is saved.
 */
class EditDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit)
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            val title = findViewById<EditText>(R.id.etTitle).text.toString()
            val content = findViewById<EditText>(R.id.etContent).text.toString()
            if (title.isBlank() || content.isBlank()) {
                Toast.makeText(context, "请填写标题和内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            ThirdLibManager.getGreenDaoSession().plantDataDao.insert(PlantData(null, title, content, ""))
            dismiss()
        }
    }
}
