/*
 * Holds twelve String values describing one job. Ten are set through the constructor, and
 * scheduled and scheduled_datetime are left for their setters. Getters and setters pass values
 * through untouched. Values named total, remaining and sent are stored independently, so no
 * relation between them is computed or enforced.
 */
package com.privivo.android.Modal;

public class JobManagementVoiceModal {
    /**
     * Package-private fields that start null, so scheduled and scheduled_datetime read null on any
     * object made by either constructor until their setters are called.
     */
    String id,voice_type,status,begin,completion,total,remaining,sent,scheduled,scheduled_datetime,voice_medias,total_call_rs;

    public JobManagementVoiceModal() {
    }

    /**
     * Parameters run id, voice_type, voice_medias, total, remaining, sent, total_call_rs, status,
     * begin, completion, which is not the field declaration order. All ten are Strings, so a
     * misordered call compiles and stores values in the wrong fields.
     */
    public JobManagementVoiceModal(String id, String voice_type, String voice_medias, String total, String remaining, String sent, String total_call_rs, String status, String begin, String completion) {
        this.id = id;
        this.voice_type = voice_type;
        this.voice_medias = voice_medias;
        this.total = total;
        this.remaining = remaining;
        // Assigned by name after remaining, even though its parameter comes after sent. Reordering
        // these statements does not change which field gets which value.
        this.total_call_rs = total_call_rs;
        this.sent = sent;
        this.status = status;
        this.begin = begin;
        this.completion = completion;
    }

    public String getId() {
        return id;
    }

    public String getVoice_type() {
        return voice_type;
    }

    public String getTotal_call_rs() {
        return total_call_rs;
    }

    public String getVoice_medias() {
        return voice_medias;
    }

    public void setVoice_type(String voice_type) {
        this.voice_type = voice_type;
    }

    public void setTotal_call_rs(String total_call_rs) {
        this.total_call_rs = total_call_rs;
    }

    public void setVoice_medias(String voice_medias) {
        this.voice_medias = voice_medias;
    }

    public String getStatus() {
        return status;
    }

    public String getBegin() {
        return begin;
    }

    public String getCompletion() {
        return completion;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getSent() {
        return sent;
    }

    public String getTotal() {
        return total;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public void setSent(String sent) {
        this.sent = sent;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getScheduled() {
        return scheduled;
    }

    public String getScheduled_datetime() {
        return scheduled_datetime;
    }

    /**
     * Only these two setters can fill the scheduling fields; the constructor never sets them.
     */
    public void setScheduled(String scheduled) {
        this.scheduled = scheduled;
    }

    public void setScheduled_datetime(String scheduled_datetime) {
        this.scheduled_datetime = scheduled_datetime;
    }
}
