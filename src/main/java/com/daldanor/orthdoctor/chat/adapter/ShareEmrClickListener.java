/*
 * Opens PatientDetailActivity for a tapped message whose "type" attribute is "share_emr". It
 * passes the message's emrId, a back label, type 62 and an EMRAction. Sent messages whose
 * "reportServer" attribute is false open in SHARE_PREVIEW mode and expect a result. All other sent
 * messages, and all received ones, open in SHARE_SCAN mode.
 */
package com.daldanor.orthdoctor.chat.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.easemob.chat.EMMessage;
import com.daldanor.orthdoctor.R;
import com.daldanor.orthdoctor.bean.EMRAction;
import com.daldanor.orthdoctor.chat.ui.ChatActivity;
import com.daldanor.orthdoctor.ui.PatientDetailActivity;

final class ShareEmrClickListener implements OnClickListener {

    final MessageAdapter adapter;

    ShareEmrClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Object obj = v.getTag();
        if (!(obj instanceof EMMessage)) {
            return;
        }

        EMMessage msg = (EMMessage) obj;
        String type = msg.getStringAttribute("type", "");
        if (!type.equals("share_emr")) {
            return;
        }

        Bundle bundle = new Bundle();
        // A missing emrId becomes -1, and Long.parseLong of its text passes it on as the long
        // value -1.
        int emrId = msg.getIntAttribute("emrId", -1);
        if (msg.direct == EMMessage.Direct.SEND) {
            // reportServer defaults to true, so a sent message without that attribute takes the
            // SHARE_SCAN branch.
            boolean result = msg.getBooleanAttribute("reportServer", true);
            if (!result) {
                bundle.putString("from", adapter.context.getString(R.string.back));
                bundle.putLong("emrId", Long.parseLong(emrId + ""));
                bundle.putInt("type", 62);
                bundle.putSerializable("emr_action", EMRAction.SHARE_PREVIEW);
                Intent intent = new Intent(adapter.context, PatientDetailActivity.class);
                intent.putExtras(bundle);
                ((ChatActivity) (adapter.context)).startActivityForResult(intent, 4);
            } else {
                bundle.putString("from", adapter.context.getString(R.string.back));
                bundle.putLong("emrId", Long.parseLong(emrId + ""));
                bundle.putInt("type", 62);
                bundle.putSerializable("emr_action", EMRAction.SHARE_SCAN);
                Intent intent = new Intent(adapter.context, PatientDetailActivity.class);
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
            }
        } else if (msg.direct == EMMessage.Direct.RECEIVE) {
            bundle.putString("from", adapter.context.getString(R.string.back));
            bundle.putLong("emrId", Long.parseLong(emrId + ""));
            bundle.putInt("type", 62);
            bundle.putSerializable("emr_action", EMRAction.SHARE_SCAN);
            Intent intent = new Intent(adapter.context, PatientDetailActivity.class);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
