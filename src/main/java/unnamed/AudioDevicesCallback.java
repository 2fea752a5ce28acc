/*
 * Turns audio device list updates into an output choice for two kinds of activity. For any other
 * kind, it checks that a flow emission's coroutine context matches the collector's. invoke is the
 * entry point: kinds 0 and 1 pass the first argument to handleAudioDevices. That method writes the
 * receiver's audioOutputType, then either selects a device on the live activity's AudioSwitch or
 * asks the voice activity to update its output. Higher kinds treat the two arguments as a running
 * count and one context element.
 */
package unnamed;

import com.quamelio.livetalk.LTLiveActivity;
import com.quamelio.livetalk.LTVoiceActivity;
import com.twilio.audioswitch.AudioDevice;
import com.twilio.audioswitch.AudioSwitch;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

/**
 * One callback class serves several receivers; the kind value picked at construction decides
 * which body runs and how receiver is cast.
 */
public final class AudioDevicesCallback extends Lambda implements Function2 {
    // Selects which callback body runs
    public final int kind;
    /**
     * Cast to LTLiveActivity for kind 0, LTVoiceActivity for kind 1 and SafeCollector for any
     * higher kind, so a mismatched pair fails with ClassCastException when invoked.
     */
    public final Object receiver;

    public AudioDevicesCallback(Object receiver, int kind) {
        // Declares an arity of two, matching the two arguments of invoke.
        super(2);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Ranks the reported devices as 3 above 2 above 1, where 3 is any BluetoothHeadset, 2 any WiredHeadset and 1 anything
     * else; an empty list leaves the type at 1.
     */
    public final void handleAudioDevices(List audioDevices) {
        AudioDevice speakerDevice;
        AudioDevice wiredHeadsetDevice;
        AudioDevice bluetoothDevice;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(audioDevices, "audioDevices");
                LTLiveActivity liveActivity = (LTLiveActivity) this.receiver;
                // Reset before the scan so that a device which has gone away no longer keeps its
                // old rank.
                liveActivity.audioOutputType = 1;
                // Keep the highest-ranked device type found in the list
                Iterator it = audioDevices.listIterator();
                while (it.hasNext()) {
                    AudioDevice audioDevice = (AudioDevice) it.next();
                    if (audioDevice instanceof AudioDevice.BluetoothHeadset) {
                        liveActivity.audioOutputType = 3;
                    } else if (audioDevice instanceof AudioDevice.WiredHeadset) {
                        // Guard keeps a rank 3 found earlier in the list from being lowered by a
                        // later WiredHeadset.
                        if (liveActivity.audioOutputType <= 2) {
                            liveActivity.audioOutputType = 2;
                        }
                    } else if (liveActivity.audioOutputType <= 1) {
                        liveActivity.audioOutputType = 1;
                    }
                }
                // Maps the final rank to a device class: 1 selects a Speakerphone, 2 a
                // WiredHeadset and 3 a BluetoothHeadset. Each is the first match in the switch's
                // own available list, not the reported list. For example, a reported list of
                // Speakerphone then WiredHeadset gives rank 2, and the switch picks its first
                // WiredHeadset.
                int i = liveActivity.audioOutputType;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) return;

                        AudioSwitch audioSwitch = liveActivity.ltAudioSwitch;
                        // An unset ltAudioSwitch raises UninitializedPropertyAccessException here,
                        // so this callback must not run before the activity assigns it; the throw
                        // null after it is never reached.
                        if (audioSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ltAudioSwitch");
                            throw null;
                        }
                        // Linear search that stops at the first BluetoothHeadset and leaves
                        // bluetoothDevice null when the list runs out.
                        Iterator candidates = audioSwitch.getAvailableAudioDevices().iterator();
                        do {
                            if (!candidates.hasNext()) {
                                bluetoothDevice = null;
                                break;
                            }
                        } while (!((bluetoothDevice = (AudioDevice) candidates.next()) instanceof AudioDevice.BluetoothHeadset));
                        // No BluetoothHeadset in the switch list means no switch happens and the previous output
                        // stays active.
                        if (bluetoothDevice == null) return;
                        AudioSwitch targetSwitch = liveActivity.ltAudioSwitch;
                        // The field is read again instead of reusing audioSwitch, so the
                        // unset-property check repeats here.
                        if (targetSwitch != null) {
                            targetSwitch.selectDevice(bluetoothDevice);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ltAudioSwitch");
                            throw null;
                        }
                    }
                    AudioSwitch audioSwitch = liveActivity.ltAudioSwitch;
                    if (audioSwitch == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ltAudioSwitch");
                        throw null;
                    }
                    Iterator candidates = audioSwitch.getAvailableAudioDevices().iterator();
                    do {
                        if (!candidates.hasNext()) {
                            wiredHeadsetDevice = null;
                            break;
                        }
                    } while (!((wiredHeadsetDevice = (AudioDevice) candidates.next()) instanceof AudioDevice.WiredHeadset));
                    // As in the Bluetooth case, nothing is selected when the switch offers no
                    // WiredHeadset.
                    if (wiredHeadsetDevice == null) return;
                    AudioSwitch targetSwitch = liveActivity.ltAudioSwitch;
                    if (targetSwitch != null) {
                        targetSwitch.selectDevice(wiredHeadsetDevice);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ltAudioSwitch");
                        throw null;
                    }
                }
                AudioSwitch audioSwitch = liveActivity.ltAudioSwitch;
                if (audioSwitch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltAudioSwitch");
                    throw null;
                }
                Iterator candidates = audioSwitch.getAvailableAudioDevices().iterator();
                do {
                    if (!candidates.hasNext()) {
                        speakerDevice = null;
                        break;
                    }
                } while (!((speakerDevice = (AudioDevice) candidates.next()) instanceof AudioDevice.Speakerphone));
                // With no Speakerphone in the switch list, the current output stays as it is.
                if (speakerDevice == null) return;
                AudioSwitch targetSwitch = liveActivity.ltAudioSwitch;
                if (targetSwitch != null) {
                    targetSwitch.selectDevice(speakerDevice);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ltAudioSwitch");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(audioDevices, "audioDevices");
                LTVoiceActivity voiceActivity = (LTVoiceActivity) this.receiver;
                // The reset to 1 happens even when changes are ignored, so a reader of
                // audioOutputType sees 1 in that case.
                voiceActivity.audioOutputType = 1;
                if (!voiceActivity.ignoreAudioDeviceChanges) {
                    Iterator deviceIterator = audioDevices.listIterator();
                    while (deviceIterator.hasNext()) {
                        AudioDevice audioDevice = (AudioDevice) deviceIterator.next();
                        if (audioDevice instanceof AudioDevice.BluetoothHeadset) voiceActivity.audioOutputType = 3;
                        else if (audioDevice instanceof AudioDevice.WiredHeadset) {
                            if (voiceActivity.audioOutputType <= 2) voiceActivity.audioOutputType = 2;
                        } else if (voiceActivity.audioOutputType <= 1) {
                            // Unlike the live branch, an ordinary device yields 0 when speakerOn
                            // is false, so the voice activity can see a fourth value. The <= 1
                            // guard lets this run again only while no headset has been ranked.
                            voiceActivity.audioOutputType = voiceActivity.speakerOn ? 1 : 0;
                        }
                    }
                    // Device selection is left to the voice activity, which is not told to update
                    // when ignoreAudioDeviceChanges is set.
                    voiceActivity.updateAudioOutput();
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                handleAudioDevices((List) first);
                return Unit.INSTANCE;
            case 1:
                handleAudioDevices((List) first);
                return Unit.INSTANCE;
            default:
                // Fold step. first is the running count and second is one element of the emission
                // context. It is compared with the element stored under the same key in the
                // collector's collectContext.
                int count = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) this.receiver).collectContext.get(key);
                if (key == ToStringConverter.JOB_KEY) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    // Climb through scope coroutines until the collector's job or another job is reached
                    while (emissionJob != null && emissionJob != collectJob && emissionJob instanceof ScopeCoroutine) {
                        ChildHandle parentHandle = (ChildHandle) JobSupport.parentHandleUpdater.get((JobSupport) emissionJob);
                        emissionJob = parentHandle != null ? parentHandle.getParent() : null;
                    }
                    // Reaching any other job means the emission came from a different coroutine,
                    // which is rejected with this message.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job can only equal a walk that ended at null, and then the
                    // count is returned unchanged.
                    return collectJob != null ? Integer.valueOf(count + 1) : count;
                } else if (element == collectElement) {
                    return Integer.valueOf(count + 1);
                } else {
                    // A mismatched non-job element returns Integer.MIN_VALUE. If that value is
                    // passed back as count, later matches add only 1 each, so the total stays far
                    // below zero. By contrast, two matching elements counted from zero give 2.
                    return Integer.MIN_VALUE;
                }
        }
    }
}
