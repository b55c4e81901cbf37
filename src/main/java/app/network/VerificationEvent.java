/*
 * Parses server verification messages into typed events. RoomJoined does most of its work in its
 * constructor: from the message's data object it builds the list of Input records, mapping numeric
 * statuses and error codes. It also builds a VerificationFlow from the nested flow object and
 * throws JSONException when required keys are absent. CountriesResultEvent turns a data array into
 * Country values, VerificationResultEvent keeps its JSON as received, and EmptyEvent is a shared
 * placeholder instance.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import collections.IterableUtilsKt;
import collections.ListHelpersKt;

import defaults.JsonHelpers;
import defaults.Lazy;

import app.verification.Country;
import app.verification.VerificationFlow;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VerificationEvent
{
    
    public static final class EmptyEvent
            extends VerificationEvent
    {
        /**
         * Single shared instance; the class holds no state, so every use can refer to this one
         * object.
         */
        public static final VerificationEvent.EmptyEvent INSTANCE = new VerificationEvent.EmptyEvent();
    }
    
    public static final class RoomJoined
            extends VerificationEvent
    {
        public final JSONObject data;
        /**
         * Both the inputs parsing and the flow parsing below read the inner object through this
         * field.
         */
        public final Lazy joinRoomData;
        public final List<Input> inputs;
        public final VerificationFlow flow;
        
        public RoomJoined(JSONObject data)
                throws JSONException
        {
            this.data = data;
            // Reads the "data" object of the event on first access
            final class DataInitializer extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    return RoomJoined.this.data.optJSONObject("data");
                }

                public DataInitializer() {
                    super(0);
                }
            }
            this.joinRoomData = new Lazy<>(new DataInitializer());
            JSONObject value = (JSONObject)this.joinRoomData.getValue();
            JSONArray inputsArray;
            List inputs;
            // A missing data object or inputs array gives an empty list, not an error.
            if (value != null && (inputsArray = value.optJSONArray("inputs")) != null) {
                // Sizes the list from the index range, then fills it with one input per array
                // index in array order.
                Iterable range = ViewBindings.until(0, inputsArray.length());
                int size = IterableUtilsKt.collectionSize(range);
                ArrayList<Input> parsedInputs = new ArrayList<>(size);
                Iterator iterator = range.iterator();

                while(iterator.hasNext()) {
                    JSONObject inputJson = inputsArray.getJSONObject(((IntIterator)iterator).nextInt());
                    // Unlike the other keys, id is read with getString, so an input without an id
                    // makes the whole event throw JSONException.
                    String id = inputJson.getString("id");
                    Intrinsics.e(id, "it.getString(\"id\")");
                    int statusCode = inputJson.optInt("status");
                    InputStatus status;
                    // Statuses 100 and 200 map to IN_PROGRESS and SUCCESS; any other number
                    // becomes ERROR, including a missing status, which reads as 0.
                    switch(statusCode) {
                        case 100:
                            status = InputStatus.IN_PROGRESS;
                            break;
                        case 200:
                            status = InputStatus.SUCCESS;
                            break;
                        default:
                            status = InputStatus.ERROR;
                    }

                    // A missing group reads as 0.
                    int group = inputJson.optInt("group");
                    JSONObject inputData = inputJson.optJSONObject("data");
                    JSONObject pages;
                    Boolean frontSuccessful;
                    // The front result is null only when data or pages is missing; if pages is
                    // present but has no front key, optBoolean gives false.
                    if (inputData != null && (pages = inputData.optJSONObject("pages")) != null) {
                        frontSuccessful = pages.optBoolean("front");
                    } else {
                        frontSuccessful = null;
                    }

                    JSONObject errorJson = inputJson.optJSONObject("error");
                    InputError error;
                    // Errors are optional unless a connection check says otherwise
                    parseError: {
                        if (errorJson != null) {
                            // An error object without a code throws JSONException here.
                            String code = errorJson.getString("code");
                            if (code != null) {
                                // The hash cases only gate the equals checks; codes that match
                                // neither fall through to an optional error below.
                                switch(code.hashCode()) {
                                    case -493695408:
                                        if (code.equals("connectionData.vpnDetected")) {
                                            // A vpn-detected error is optional only when its
                                            // boolean key is true, so a missing key makes it
                                            // required.
                                            error = new InputError(code, errorJson.optBoolean("boolean", false));
                                            break parseError;
                                        }
                                        break;
                                    case 976456289:
                                        if (code.equals("connectionData.restricted")) {
                                            // A restricted error is required exactly when severity
                                            // is critical: severity critical gives optional false,
                                            // while warning or no severity gives optional true.
                                            error = new InputError(code, !Intrinsics.a(errorJson.optString("severity"), "critical"));
                                            break parseError;
                                        }
                                        break;
                                }
                            }

                            Intrinsics.e(code, "code");
                            error = new InputError(code, true);
                        } else {
                            error = null;
                        }
                    }

                    parsedInputs.add(new Input(id, status, group, frontSuccessful, error));
                }

                inputs = ListHelpersKt.toList(parsedInputs);
            } else {
                inputs = (List)EmptyList.INSTANCE;
            }

            this.inputs = inputs;
            // Unlike the inputs, the flow is mandatory: a missing data object raises
            // NullPointerException here because the lazy value is null, and a missing flow key
            // raises JSONException.
            JSONObject flowJson = ((JSONObject)this.joinRoomData.getValue()).getJSONObject("flow");
            Intrinsics.e(flowJson, "joinRoomData.getJSONObject(\"flow\")");
            VerificationFlow flow;
            try {
                // The id and name fall back to NONE when absent.
                String flowId = flowJson.optString("_id", "NONE");
                Intrinsics.e(flowId, "json.optString(KEY_ID, \"NONE\")");
                String flowName = flowJson.optString("name", "NONE");
                Intrinsics.e(flowName, "json.optString(KEY_NAME, \"NONE\")");
                // Parsing the flow's entries is left to VerificationFlow.Companion.parse; any
                // JSONException it raises is caught below.
                ArrayList entries = VerificationFlow.Companion.parse(flowJson);
                // Gallery uploads count as allowed unless the key is present and true; a present
                // value that cannot be read as a boolean raises JSONException, which is caught
                // below.
                boolean denyGalleryUploads = flowJson.has("denyUploadsFromMobileGallery")
                        ? flowJson.getBoolean("denyUploadsFromMobileGallery") : false;
                // A missing pinned list stays null; each element is kept through toString.
                JSONArray pinnedArray = JsonHelpers.optArray("pinnedCountries", flowJson);
                ArrayList pinnedCountries;
                if (pinnedArray != null) {
                    int length = pinnedArray.length();
                    pinnedCountries = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        pinnedCountries.add(pinnedArray.get(i).toString());
                    }
                } else {
                    pinnedCountries = null;
                }
                // A missing supported list becomes an empty list, unlike the pinned list, which
                // stays null.
                JSONArray supportedArray = JsonHelpers.optArray("supportedCountries", flowJson);
                List supportedCountries;
                if (supportedArray != null) {
                    int length = supportedArray.length();
                    ArrayList countries = new ArrayList<>(length);
                    supportedCountries = countries;
                    for (int i = 0; i < length; i++) {
                        countries.add(supportedArray.getString(i));
                    }
                } else {
                    supportedCountries = (List)EmptyList.INSTANCE;
                }
                String logoUrl = JsonHelpers.optStringValue("logoUrl", flowJson);
                // A logo URL equal to the text null counts as absent, so both a missing key and
                // that literal give null.
                String validLogoUrl = logoUrl != null && !Intrinsics.a(logoUrl, "null") ? logoUrl : null;
                flow = new VerificationFlow(flowId, flowName, entries, denyGalleryUploads, pinnedCountries, supportedCountries, validLogoUrl);
            } catch (JSONException e) {
                e.printStackTrace();
                String message = "Can't parse JSON " + flowJson;
                throw new JSONException(message);
            }
            this.flow = flow;
        }
        
        /**
         * Equality and hashing use only the raw message; the parsed inputs and flow, which derive
         * from it, are not compared.
         */
        @Override
        public final boolean equals(Object o)
        {
            if(this != o)
            {
                if(o instanceof RoomJoined)
                {
                    RoomJoined roomJoined = (RoomJoined)o;
                    if(Intrinsics.a(this.data, roomJoined.data))
                    {
                        return true;
                    }
                }
                
                return false;
            }
            else
            {
                return true;
            }
        }
        
        @Override
        public final int hashCode()
        {
            JSONObject data = this.data;
            return data != null ? data.hashCode() : 0;
        }
        
        @Override
        public final String toString()
        {
            StringBuilder stringBuilder = android.support.v4.media.c_2.o("RoomJoined(data=");
            stringBuilder.append(this.data);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }
    
    public static final class CountriesResultEvent
            extends VerificationEvent
    {
        public final List<Country> countries;
        
        /**
         * Requires a data array whose elements are objects; the fields inside each element are
         * read leniently.
         */
        public CountriesResultEvent(JSONObject json) throws JSONException {
            JSONArray countriesArray = json.getJSONArray("data");
            Iterable range = ViewBindings.until(0, countriesArray.length());
            int size = IterableUtilsKt.collectionSize(range);
            ArrayList<Country> parsedCountries = new ArrayList<>(size);
            Iterator iterator = range.iterator();

            while(iterator.hasNext()) {
                JSONObject countryJson = countriesArray.getJSONObject(((IntIterator)iterator).nextInt());
                String code = countryJson.optString("code");
                Intrinsics.e(code, "countryJson.optString(\"code\")");
                String name = countryJson.optString("name");
                Intrinsics.e(name, "countryJson.optString(\"name\")");
                int dialingCode = countryJson.optInt("dialingCode");
                // A country counts as supported unless it is flagged unsupported, so a missing
                // flag means supported; a missing dialing code reads as 0.
                boolean supported = !countryJson.optBoolean("unsupported");
                parsedCountries.add(new Country(code, name, dialingCode, supported));
            }

            // The countries keep the order of the data array.
            this.countries = ListHelpersKt.toList(parsedCountries);
        }
    }
    
    public static final class VerificationResultEvent
            extends VerificationEvent
    {
        public final JSONObject data;
        
        /**
         * Keeps the message as received with no parsing, and equality compares only this object.
         */
        public VerificationResultEvent(JSONObject data)
        {
            this.data = data;
        }
        
        @Override
        public final boolean equals(Object o)
        {
            if(this != o)
            {
                if(o instanceof VerificationResultEvent)
                {
                    VerificationResultEvent resultEvent = (VerificationResultEvent)o;
                    if(Intrinsics.a(this.data, resultEvent.data))
                    {
                        return true;
                    }
                }
                
                return false;
            }
            else
            {
                return true;
            }
        }
        
        @Override
        public final int hashCode()
        {
            JSONObject data = this.data;
            return data != null ? data.hashCode() : 0;
        }
        
        @Override
        public final String toString()
        {
            StringBuilder stringBuilder = android.support.v4.media.c_2.o("VerificationResultEvent(data=");
            stringBuilder.append(this.data);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }
}
