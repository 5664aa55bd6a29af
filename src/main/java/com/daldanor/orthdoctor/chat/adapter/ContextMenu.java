package com.daldanor.orthdoctor.chat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.daldanor.orthdoctor.R;
import com.easemob.chat.EMMessage;

/**
 * The menu of a long-pressed message (extras position, type, action): copy, for a plain text
 * only, and delete. The result code names the choice; the result's position names the row.
 */
public class ContextMenu extends Activity implements View.OnClickListener {
    public static final int RESULT_COPY = 1;
    public static final int RESULT_DELETE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.context_menu);
        // Copy shows only for a text message that is not a shared record. A missing type reads as
        // -1, which matches no ordinal, so the copy button stays hidden.
        boolean text = getIntent().getIntExtra("type", -1) == EMMessage.Type.TXT.ordinal()
                && !"share_emr".equals(getIntent().getStringExtra("action"));
        findViewById(R.id.copy).setVisibility(text ? View.VISIBLE : View.GONE);
        findViewById(R.id.copy).setOnClickListener(this);
        findViewById(R.id.delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The caller's position is echoed back unchanged; it is -1 if the caller gave none.
        Intent result = new Intent().putExtra("position", getIntent().getIntExtra("position", -1));
        // Any click that is not copy counts as delete.
        setResult(view.getId() == R.id.copy ? RESULT_COPY : RESULT_DELETE, result);
        finish();
    }
}
