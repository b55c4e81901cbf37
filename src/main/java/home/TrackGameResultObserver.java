/*
 * Logs whether the game tracking request succeeded, judged by an ApiResponse code of 200.
 */
package home;

import android.util.Log;

import androidx.lifecycle.Observer;

import response.ApiResponse;

public final class TrackGameResultObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object result) {
        String tag;
        String res;
        // A null result counts as a failure.
        if(result != null && ((ApiResponse)result).getCode() == 200){
            tag="SUCCESS TRACK GAME";
            res =  "TRUE";
        }else{
            tag="UNSUCCESS TRACK GAME";
            res = "FALSE";
        }
        Log.d(tag, res);


    }

}
