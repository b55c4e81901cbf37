/*
 * Picks API and media base addresses from an environment name and sends requests to the API
 * address. A null name selects the ServiceHosts defaults, the name staging selects a fixed pair of
 * staging hosts, and a name starting with dev-0 selects a pair built around that name. Any other
 * name throws IllegalArgumentException at construction.
 */
package app.network;

import androidx.fragment.app.a1_2;

import charsets.TextChecks;

import kotlin.coroutines.Continuation;


public final class Environment2
{
    
    public final String apiBaseUrl;
    public final String mediaBaseUrl;
    
    public Environment2(String str)
    {
        String str2;
        if(str == null)
        {
            this.apiBaseUrl = ServiceHosts.MATI_API();
            str2 = ServiceHosts.MATI_MEDIA();
        }
        else
        {
            int hashCode = str.hashCode();
            // The hash comparison only gates the equals test, which is what decides the match.
            if(hashCode == -1897523141 && str.equals("staging"))
            {
                this.apiBaseUrl = "https://api.stage.service.example/";
                str2 = "https://media.stage.service.example/";
            }
            else if(TextChecks.startsWith(str, "dev-0"))
            {
                this.apiBaseUrl = a1_2.n("https://api.", str, ".devservice.example/");
                str2 = a1_2.n("https://media.", str, ".devservice.example/");
            }
            else
            {
                throw new IllegalArgumentException("Unhandled environment");
            }
        }
        this.mediaBaseUrl = str2;
    }
    
    /**
     * Hands the request, apiBaseUrl and 20000 to RequestCoroutineKt.executeRequest and returns
     * whatever that suspendable call returns.
     */
    public final <T extends Response> Object sendRequest(ApiRequest<T> apiRequest, Continuation<? super T> continuation)
    {
        return RequestCoroutineKt.executeRequest(this.apiBaseUrl, apiRequest, 20000, continuation);
    }

    /**
     * The same request under the name that the verification module's requests take as their
     * sending function (a reference to baseRequest).
     */
    @SuppressWarnings("unchecked")
    public final Object baseRequest(ApiRequest<?> apiRequest, Continuation<? super Response> continuation)
    {
        return sendRequest((ApiRequest<Response>) apiRequest, continuation);
    }
    
}
