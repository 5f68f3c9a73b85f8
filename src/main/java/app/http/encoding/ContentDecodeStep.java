/*
 * Response-pipeline step that, when decoding is enabled, replaces an HTTP response with one whose
 * body passes through the decoders named in its Content-Encoding header. invoke builds a fresh
 * step through create, which holds the response in subject, and resumes it at once; doResume does
 * the work. It returns the original response when the header is absent. It returns null when
 * decoding is off, when the length is known to be zero, or when the length is unknown for a HEAD
 * request.
 */
package app.http.encoding;

import app.invalidation.ViewsKt;

import CoroutineCallbacks.CacheContinuation;

import results.ResultChecks;

import http.LinkDaoHolder;
import http.StateFlow;
import http.LinkDao;
import http.DefaultLists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import collections.PairList;
import collections.CollectionUtils;
import collections.ReversedIterator;

import core.Unit;

import lang.Checks;

import text.TextUtils2;

public final class ContentDecodeStep extends coroutines.BaseCoroutine implements CacheContinuation {
    public final net.DecoderRegistry decoders;

    public final EncodingSettings settings;

    /**
     * Response handed to create and read back in doResume.
     */
    public Object subject;

    public ContentDecodeStep(EncodingSettings payloadCase, net.DecoderRegistry decodersVal, app.dispatch.ContinuationContext interceptorContinuation) {
        super(2, interceptorContinuation);
        this.settings = payloadCase;
        this.decoders = decodersVal;
    }

    @Override
    public final app.dispatch.ContinuationContext create(app.dispatch.ContinuationContext interceptorContinuation, Object payloadVal) {
        // Each call gets its own instance sharing settings and decoders, so subject is never
        // shared.
        ContentDecodeStep decodeStepReal = new ContentDecodeStep(settings, decoders, interceptorContinuation);
        decodeStepReal.subject = payloadVal;
        return decodeStepReal;
    }

    @Override
    public final Object invoke(Object payloadVal, Object continuation) {
        return ((ContentDecodeStep) create(app.dispatch.ContinuationContext.of(continuation), (io.ktor.client.statement.HttpResponse) payloadVal)).doResume(Unit.INSTANCE);
    }

    @Override
    public final Object doResume(Object tempVal) {
        io.ktor.client.statement.HttpResponse payloadVal = (io.ktor.client.statement.HttpResponse) this.subject;
        // A failed resume value is rethrown before any work.
        ResultChecks.throwOnFailure(tempVal);
        if (settings.decodeEnabled) {
            StateFlow payloadState = ViewsKt.getRequest(payloadVal).getState();
            Long payloadLengthVal = app.text.compat.TextCompatUtils.getContentLength(payloadVal);
            // Decoding is skipped for a known length of zero, and for an unknown length only when
            // the request state is HEAD.
            if (payloadLengthVal == null || payloadLengthVal.longValue() != 0) {
                if (payloadLengthVal != null || !Checks.areEqual(payloadState, StateFlow.HEAD)) {
                    logging.LogSink callConfig = EncodingKeys.LOGGER;
                    List defaultValues = DefaultLists.VALUES;
                    if (payloadVal.getHeaders().get("Content-Encoding") != null) {
                        String requestVarVal = payloadVal.getHeaders().get("Content-Encoding");
                        if (requestVarVal == null) {
                            throw new IllegalStateException("Content-Encoding unavailable");
                        }
                        // Splits on commas, then trims and lowercases with Locale.ROOT, so "gzip,
                        // BR" gives ["gzip", "br"].
                        Iterable encodings = TextUtils2.split(requestVarVal, new String[]{","});
                        // Iterables of unknown size start the list at capacity 10.
                        int encodingCount = CollectionUtils.sizeOrDefault(encodings, 10);
                        ArrayList decodeKeys = new ArrayList(encodingCount);
                        Iterator iterator = encodings.iterator();
                        while (iterator.hasNext()) {
                            decodeKeys.add(TextUtils2.trim((String) iterator.next()).toString().toLowerCase(Locale.ROOT));
                        }
                        // decoders are applied in the reverse order of the listed encodings
                        PairList reversedKeys = new PairList(decodeKeys, 0);
                        int decoderCount = CollectionUtils.sizeOrDefault(reversedKeys, 10);
                        ArrayList decoderList = new ArrayList(decoderCount);
                        Iterator iterator2 = reversedKeys.iterator();
                        // For "gzip, br", the br decoder is added first and gzip second. Any
                        // unknown name aborts with UnknownEncodingException before anything is
                        // wrapped.
                        while (true) {
                            ListIterator requestVar = ((ReversedIterator) iterator2).delegate;
                            if (!requestVar.hasPrevious()) {
                                break;
                            }
                            String decoderName = (String) requestVar.previous();
                            net.ContentDecoder decoderReal = (net.ContentDecoder) decoders.get(decoderName);
                            if (decoderReal == null) {
                                throw new failures.UnknownEncodingException(decoderName, 1);
                            }
                            decoderList.add(decoderReal);
                        }
                        // jobResult comes from running this continuation with the response and the
                        // encoding names into a DownloadJob, and it is handed to the decoded
                        // response.
                        adb.pairing.PairingContinuation pair = new adb.pairing.PairingContinuation(3, payloadVal, decodeKeys);
                        LinkDao linkDao = LinkDaoHolder.INSTANCE;
                        http.DownloadJob job = new http.DownloadJob();
                        pair.invokeSuspend(job);
                        http.JobResult jobResult = job.build();
                        payloadVal.getCall().getAttributes().put(EncodingKeys.ENCODINGS_KEY, decodeKeys);
                        io.ktor.client.call.HttpClientCall requestVal = payloadVal.getCall();
                        // A new call on the same client pairs the original request with a response
                        // wrapping the original one, the decoder chain and jobResult; that
                        // response is returned.
                        AuthInfoBuilder decoderType = new AuthInfoBuilder(decoderList, 0);
                        io.ktor.client.HttpClient authInfo = requestVal.getClient();
                        wrapped.ClickListener callValue = new wrapped.ClickListener(authInfo);
                        io.ktor.client.request.HttpRequest call = requestVal.getRequest();
                        callValue.request = new wrapped.DecodedRequest(callValue, call);
                        io.ktor.client.statement.HttpResponse payload = requestVal.getResponse();
                        callValue.response = new wrapped.DecodedResponse(callValue, payload, decoderType, jobResult);
                        return callValue.getResponse();
                    }
                    return payloadVal;
                }
            }
        }
        return null;
    }
}
