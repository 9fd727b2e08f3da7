/*
 * Activity-result contract that opens SelectActivity with a SelectConfig and turns its reply into
 * a list.
 */
package flc.ast.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.ast.activity.SelectActivity;
import flc.ast.bean.SelectConfig;

import java.util.ArrayList;

public class SelectContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be a SelectConfig; anything else fails this cast with a
        // ClassCastException.
        SelectConfig config = (SelectConfig) input;
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra("config", config);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // A cancelled result, a missing intent or a missing "return" extra all yield an empty
        // list, so the caller never receives null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ArrayList returnData = (ArrayList) intent.getSerializableExtra("return");
            return returnData != null ? returnData : new ArrayList<>();
        } else {
            return new ArrayList<>();
        }
    }
}
