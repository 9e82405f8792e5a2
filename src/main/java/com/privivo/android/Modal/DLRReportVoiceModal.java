/*
 * Holds twelve String values of one report record. It is built either through the twelve-argument
 * constructor or empty and then filled through setters. Getters return the stored strings
 * unchanged. No value is parsed, so durations, counts and times are compared or converted by
 * whoever reads them.
 */
package com.privivo.android.Modal;

public class DLRReportVoiceModal {
    /**
     * All fields are package-private and start null, so classes in the same package can access
     * them directly, bypassing the setters.
     */
    String Number,Medias_name,Voice_type,Status,Unique_id,Created_date,Call_duration,Call_start_time,Call_end_time,Retry_count,Otp,Dtmf;

    public DLRReportVoiceModal() {
    }

    /**
     * Parameter order differs from field order. call_duration comes before call_end_time, which
     * comes before call_start_time, and created_date comes last. Since every argument is a String,
     * passing start and end times in the wrong positions compiles and silently swaps them.
     */
    public DLRReportVoiceModal(String number, String medias_name, String voice_type, String status, String unique_id, String call_duration, String call_end_time, String call_start_time, String retry_count, String otp, String dtmf, String created_date) {
        Number = number;
        Medias_name = medias_name;
        Voice_type = voice_type;
        Status = status;
        Unique_id = unique_id;
        Call_duration = call_duration;
        // Start time is assigned from call_start_time even though that parameter comes after
        // call_end_time, so each value still lands in its own field.
        Call_start_time = call_start_time;
        Call_end_time = call_end_time;
        Retry_count = retry_count;
        Otp = otp;
        Dtmf = dtmf;
        Created_date = created_date;
    }

    public String getCall_end_time() {
        return Call_end_time;
    }

    public String getCall_duration() {
        return Call_duration;
    }

    public String getCall_start_time() {
        return Call_start_time;
    }

    public String getMedias_name() {
        return Medias_name;
    }

    public String getNumber() {
        return Number;
    }

    public String getRetry_count() {
        return Retry_count;
    }

    public String getOtp() {
        return Otp;
    }

    public String getStatus() {
        return Status;
    }

    public String getUnique_id() {
        return Unique_id;
    }

    public String getDtmf() {
        return Dtmf;
    }

    public String getVoice_type() {
        return Voice_type;
    }

    public String getCreated_date() {
        return Created_date;
    }

    public void setCall_duration(String call_duration) {
        Call_duration = call_duration;
    }

    public void setCall_end_time(String call_end_time) {
        Call_end_time = call_end_time;
    }

    public void setCall_start_time(String call_start_time) {
        Call_start_time = call_start_time;
    }

    public void setMedias_name(String medias_name) {
        Medias_name = medias_name;
    }

    public void setDtmf(String dtmf) {
        Dtmf = dtmf;
    }

    public void setCreated_date(String created_date) {
        Created_date = created_date;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

    public void setRetry_count(String retry_count) {
        Retry_count = retry_count;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setUnique_id(String unique_id) {
        Unique_id = unique_id;
    }

    public void setVoice_type(String voice_type) {
        Voice_type = voice_type;
    }
}
