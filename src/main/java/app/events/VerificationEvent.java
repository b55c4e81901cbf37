/*
 * Builds the JSON for a "verification" event: the required documents, their count and the biometry
 * type, followed by keys added by the verification state and step. Each inner list of required
 * documents collapses to one string before it goes into a JSONArray.
 */
package app.events;

import android.support.v4.media.c_2;

import androidx.fragment.app.w_2;

import al.m_2;

import bl.k_2;
import bl.n_2;

import helpers.CanadianProvince;

import ll.i_2;

import verification2.VerificationStep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VerificationEvent extends Event {
    public final w_2 verificationState;
    public final VerificationStep verificationStep;
    /**
     * Each inner list is one group of document names; toJson turns each group into one array
     * entry, in order.
     */
    public final List<List<String>> requiredDocuments;
    public final int requiredDocumentsCount;
    public final String biometryType;

    public VerificationEvent(w_2 verificationState, VerificationStep verificationStep, ArrayList requiredDocuments, int requiredDocumentsCount, String biometryType) {
        super("verification");
        i_2.f(verificationStep, "verificationStep");
        this.verificationState = verificationState;
        this.verificationStep = verificationStep;
        this.requiredDocuments = requiredDocuments;
        this.requiredDocumentsCount = requiredDocumentsCount;
        this.biometryType = biometryType;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Sized to the number of groups, with exactly one string added per group.
        ArrayList entries = new ArrayList(k_2.o1(this.requiredDocuments));
        for (List<String> list : this.requiredDocuments) {
            String str;
            // Groups of two or more map each name through m_2.r and pass the list to n_2.u1.
            // Groups of one or zero take the other branch and are wrapped with '*' on both sides.
            if (list.size() > 1) {
                ArrayList parts = new ArrayList(k_2.o1(list));
                Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    parts.add(m_2.r(iterator.next()));
                }
                str = n_2.u1(parts, null, null, null, null, 63);
            } else {
                StringBuilder builder = CanadianProvince.j('*');
                String first = (String) n_2.r1(list);
                // If n_2.r1 gives null, null is passed in place of a mapped name.
                str = c_2.m(builder, first != null ? m_2.r(first) : null, '*');
            }
            entries.add(str);
        }
        JSONArray jsonArray = new JSONArray();
        Iterator<String> entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            jsonArray.put(entryIterator.next());
        }
        json.put("requiredDocuments", jsonArray);
        json.put("requiredDocumentsCount", this.requiredDocumentsCount);
        json.put("biometryType", this.biometryType);
        // State and step write last, so they replace any earlier key of the same name.
        this.verificationState.D(json);
        this.verificationStep.addToJson(json);
        return json;
    }
}
