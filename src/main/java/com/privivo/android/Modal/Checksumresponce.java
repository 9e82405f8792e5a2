/*
 * Holds twelve String values in one mutable object, with a getter and setter for each and no other
 * logic. A caller fills it with the setters or reads it with the getters. Nothing here checks,
 * computes or links any value, so each getter returns exactly what was last set, or null if
 * nothing was.
 */
package com.privivo.android.Modal;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every field starts
 * out null.
 */
public class Checksumresponce {
    /**
     * Each accessor name is the field name with its first letter upper-cased, for example cUSTID
     * gives setCUSTID and getCUSTID. Renaming a field therefore means renaming its accessor pair
     * to match.
     */
    private String cUSTID;
    private String mOBILENO;
    private String cHANNELID;
    private String oRDERID;
    private String tXNAMOUNT;
    private String cALLBACKURL;
    private String mID;
    private String rEQUESTTYPE;
    private String eMAIL;
    private String iNDUSTRYTYPEID;
    /**
     * The checksum hash is stored as an opaque String like every other field; no code here
     * computes or verifies it against the other values.
     */
    private String cHECKSUMHASH;
    private String wEBSITE;

    /**
     * Plain assignment with no trimming or null check, so an empty or null argument is stored as
     * given.
     */
    public void setCUSTID(String cUSTID) {
        this.cUSTID = cUSTID;
    }

    public String getCUSTID() {
        return this.cUSTID;
    }

    public void setMOBILENO(String mOBILENO) {
        this.mOBILENO = mOBILENO;
    }

    public String getMOBILENO() {
        return this.mOBILENO;
    }

    public void setCHANNELID(String cHANNELID) {
        this.cHANNELID = cHANNELID;
    }

    public String getCHANNELID() {
        return this.cHANNELID;
    }

    public void setORDERID(String oRDERID) {
        this.oRDERID = oRDERID;
    }

    public String getORDERID() {
        return this.oRDERID;
    }

    public void setTXNAMOUNT(String tXNAMOUNT) {
        this.tXNAMOUNT = tXNAMOUNT;
    }

    public String getTXNAMOUNT() {
        return this.tXNAMOUNT;
    }

    public void setCALLBACKURL(String cALLBACKURL) {
        this.cALLBACKURL = cALLBACKURL;
    }

    public String getCALLBACKURL() {
        return this.cALLBACKURL;
    }

    public void setMID(String mID) {
        this.mID = mID;
    }

    public String getMID() {
        return this.mID;
    }

    public void setREQUESTTYPE(String rEQUESTTYPE) {
        this.rEQUESTTYPE = rEQUESTTYPE;
    }

    public String getREQUESTTYPE() {
        return this.rEQUESTTYPE;
    }

    public void setEMAIL(String eMAIL) {
        this.eMAIL = eMAIL;
    }

    public String getEMAIL() {
        return this.eMAIL;
    }

    public void setINDUSTRYTYPEID(String iNDUSTRYTYPEID) {
        this.iNDUSTRYTYPEID = iNDUSTRYTYPEID;
    }

    public String getINDUSTRYTYPEID() {
        return this.iNDUSTRYTYPEID;
    }

    public void setCHECKSUMHASH(String cHECKSUMHASH) {
        this.cHECKSUMHASH = cHECKSUMHASH;
    }

    public String getCHECKSUMHASH() {
        return this.cHECKSUMHASH;
    }

    public void setWEBSITE(String wEBSITE) {
        this.wEBSITE = wEBSITE;
    }

    public String getWEBSITE() {
        return this.wEBSITE;
    }
}
