/*
 * Turns server URL descriptions into EndpointEntry lists. buildDefaultUrls converts plain URL
 * strings into resolve schemes with fixed options, tagged BUILT_IN_V0. parseUrlsJson reads a JSON
 * array of objects and gives each one an id derived from the object's text. It keeps those for
 * which endpointMapper returns a non-null scheme. digestProvider is used by OrchestratorUpdater to
 * parse the orchestrator scheme. Errors are logged and produce fewer entries, not exceptions.
 */
package app.embedded;

import app.dispatch7.TaggedDispatcher;

import app.holder.ResultPair;

import app.payment4.TypedHolder;

import app.util4.StringUtils;

import codec2.Utf8Transform;

import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.P1;

import endpoint.HostPort;

import json.JsonObject;
import json.JsonTokener;

import app.http.HttpRequestData;

import app.logging.Logger2;

import net.rentarex.NetworkRequest2;

import hostaddress.HostAddressScheme;

import requestdata.HttpRequestDataScheme;

import remote.schemes.OptionsScheme;
import remote.schemes.ServerEndpointResolveScheme;

import network.config.NetworkRequestScheme;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;

public final class ServerUrlParser {
    public static final Logger2 LOG = Logger2.forClass(ServerUrlParser.class);
    public final P1 endpointMapper;
    public final ResultPair digestProvider;

    public ServerUrlParser(P1 p1, ResultPair resultPair) {
        this.endpointMapper = p1;
        this.digestProvider = resultPair;
    }

    public static ArrayList buildDefaultUrls(String[] strArr) {
        ArrayList arrayList = new ArrayList();
        // An empty array returns an empty list.
        if (strArr.length == 0) {
            return arrayList;
        }
        // Counts only non-null strings, so ["a", null, "b"] gets counter values 0 and 1 with no
        // gap.
        int i = 0;
        for (String str : strArr) {
            ServerEndpointResolveScheme serverEndpointResolveScheme = null;
            if (str != null) {
                NetworkRequest2 fromUrl = NetworkRequest2.fromUrl(str);
                HostPort hostPort = fromUrl.hostAddress;
                serverEndpointResolveScheme = new ServerEndpointResolveScheme();
                OptionsScheme optionsScheme = new OptionsScheme();
                serverEndpointResolveScheme.optionsScheme = optionsScheme;
                // Fixed options: both delays 1, sample window and count 0, not paused, and no
                // entropy config or enabled flag.
                optionsScheme.initialDelay = 1L;
                serverEndpointResolveScheme.optionsScheme.maxDelay = 1L;
                serverEndpointResolveScheme.optionsScheme.sampleWindow = 0L;
                serverEndpointResolveScheme.optionsScheme.sampleCount = 0L;
                serverEndpointResolveScheme.optionsScheme.paused = false;
                serverEndpointResolveScheme.optionsScheme.entropyConfig = null;
                serverEndpointResolveScheme.optionsScheme.enabledFlag = null;
                serverEndpointResolveScheme.networkRequestScheme = new NetworkRequestScheme();
                serverEndpointResolveScheme.networkRequestScheme.networkScheme = fromUrl.scheme;
                serverEndpointResolveScheme.networkRequestScheme.hostAddressScheme = new HostAddressScheme(Collections.singletonList(hostPort.host), hostPort.port);
                HttpRequestData httpRequestData = fromUrl.data;
                // Request data is set only when the parsed URL carried some; otherwise that field
                // keeps whatever the new NetworkRequestScheme starts with.
                if (httpRequestData != null) {
                    serverEndpointResolveScheme.networkRequestScheme.httpRequestDataScheme = new HttpRequestDataScheme(httpRequestData.method, httpRequestData.query, httpRequestData.headers, (byte[]) null, httpRequestData.payload);
                }
            }
            if (serverEndpointResolveScheme != null) {
                // The id is built from the counter i and the prefix DEFAULT_URL_.
                arrayList.add(new EndpointEntry(M_2.k(i, "DEFAULT_URL_"), serverEndpointResolveScheme, EndpointSource.BUILT_IN_V0));
                i++;
            }
        }
        return arrayList;
    }

    /**
     * Null text returns an empty list. A syntax error in the array itself is logged and also
     * returns an empty list, because all values are read before any entry is built. A failure on
     * one element is logged, and the others are still kept.
     */
    public final ArrayList parseUrlsJson(EndpointSource endpointSource, String str) {
        ArrayList arrayList = new ArrayList();
        if (str == null) {
            return arrayList;
        }
        try {
            // Reads the JSON array text element by element.
            JsonTokener tokener = new JsonTokener(str);
            ArrayList values = new ArrayList();
            // A lenient reader. ';' is accepted as a separator like ','. An empty slot before a
            // comma becomes JsonObject.NULL, and a comma right before ']' ends the array. For
            // example "[a,,b]" yields [a, NULL, b] and "[a,]" yields [a].
            if (tokener.nextClean() != '[') {
                throw tokener.syntaxError("A JSONArray text must start with '['");
            }
            if (tokener.nextClean() != ']') {
                tokener.back();
                while (true) {
                    if (tokener.nextClean() == ',') {
                        tokener.back();
                        values.add(JsonObject.NULL);
                    } else {
                        tokener.back();
                        values.add(tokener.nextValue());
                    }
                    char separator = tokener.nextClean();
                    if (separator != ',' && separator != ';') {
                        if (separator != ']') {
                            throw tokener.syntaxError("Expected a ',' or ']'");
                        }
                        break;
                    }
                    if (tokener.nextClean() == ']') {
                        break;
                    }
                    tokener.back();
                }
            }
            int length = values.size();
            for (int i = 0; i < length; i++) {
                try {
                    Object value = i >= 0 && i < values.size() ? values.get(i) : null;
                    // Elements that are not objects, including the NULL placeholders, are skipped
                    // without logging.
                    JsonObject b = value instanceof JsonObject ? (JsonObject) value : null;
                    if (b != null) {
                        String jsonObject = b.toString();
                        // Only remote entries get no prefix, so bundled BUILT_IN_V3 entries share
                        // the DEFAULT_URL_ prefix with the defaults. The id depends on the
                        // object's text, not on its position in the array.
                        String str2 = endpointSource == EndpointSource.REMOTE_CONFIG ? "" : "DEFAULT_URL_";
                        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(20);
                        Charset charset = Utf8Transform.UTF8;
                        // Entry id: source prefix plus two encoded transforms of the entry JSON.
                        String entryId = str2 + StringUtils.encode(taggedDispatcher.transform(jsonObject.getBytes(charset))) + "-" + StringUtils.encode(new TypedHolder(20).transform(jsonObject.getBytes(charset)));
                        // Elements whose mapping returns null are dropped without logging.
                        ServerEndpointResolveScheme scheme = this.endpointMapper.i(b);
                        if (scheme != null) {
                            arrayList.add(new EndpointEntry(entryId, scheme, endpointSource));
                        }
                    }
                } catch (Exception e) {
                    LOG.error(e);
                }
            }
        } catch (Exception e2) {
            LOG.error(e2);
        }
        return arrayList;
    }
}
