/*
 * Maps a user account record to and from XML through the JiBX runtime, and holds validation
 * patterns for email, password and mobile values. The unmarshal method fills an existing instance
 * from child elements that may come in any order, each at most once. The marshal method writes the
 * same elements back in one fixed order and leaves out null fields. The test method lets callers
 * check whether the reader is positioned at any element this type consumes. Identifier, timestamps
 * and the properties map are read and written through members inherited from the parent class.
 */
package com.beltelix.services.mbvid;

import java.util.Date;
import java.util.Map;

import org.jibx.runtime.Utility;

public class AuthUser extends DataObject {

    /**
     * Java serialization compares this value when reading a stored instance, so changing it makes
     * previously serialized objects fail to load.
     */
    private static final long serialVersionUID = -4259861163342650143L;


    public static String MBVID_PATTERNT = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    /**
     * Requires eight or more characters of any kind; because "." does not match line terminators,
     * a value containing a newline fails.
     */
    public static String PASSWORD_PATTERNT = "^.{8,}$";

    /**
     * Allows an optional "84" or "0" prefix followed by exactly 9 or 11 digits; "0912345678"
     * matches as "0" plus nine digits, while a bare 10-digit string without a prefix does not.
     */
    public static String MOBILE_PATTERNT = "^(84|0)?([0-9]{9}|[0-9]{11})$";

    /**
     * Fields are package-private so the static binding methods below can assign them directly,
     * bypassing the setters.
     */
    String userId;
    
    String password;
    
    String firstname;
    
    String lastname;
    
    String passwordType;
    
    String mobile;
    
    String email;
    
    String secretQuestion;
    
    String secretAnswer;
    
    /**
     * Boxed so null can stand for an absent value: marshalling skips null fields, and an element
     * marked nil unmarshals to null.
     */
    Boolean isActivated;
    
    Boolean isDeleted;
    
    String refId;
    
    String activationCode;


    


    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return the firstname
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     * @param firstname the firstname to set
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * @return the lastname
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * @param lastname the lastname to set
     */
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * @return the mobile
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * @param mobile the mobile to set
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return the secretQuestion
     */
    public String getSecretQuestion() {
        return secretQuestion;
    }

    /**
     * @param secretQuestion the secretQuestion to set
     */
    public void setSecretQuestion(String secretQuestion) {
        this.secretQuestion = secretQuestion;
    }

    /**
     * @return the secretAnswer
     */
    public String getSecretAnswer() {
        return secretAnswer;
    }

    /**
     * @param secretAnswer the secretAnswer to set
     */
    public void setSecretAnswer(String secretAnswer) {
        this.secretAnswer = secretAnswer;
    }

    /**
     * @return the refId
     */
    public String getRefId() {
        return refId;
    }

    /**
     * @param refId the refId to set
     */
    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * @return the isActivated
     */
    public Boolean getIsActivated() {
        return isActivated;
    }

    /**
     * @param isActivated the isActivated to set
     */
    public void setIsActivated(Boolean isActivated) {
        this.isActivated = isActivated;
    }

    /**
     * @return the isDeleted
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * @param isDeleted the isDeleted to set
     */
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * @return the activationCode
     */
    public String getActivationCode() {
        return activationCode;
    }

    /**
     * @param activationCode the activationCode to set
     */
    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    /**
     * @return the passwordType
     */
    public String getPasswordType() {
        return passwordType;
    }

    /**
     * @param passwordType the passwordType to set
     */
    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    /**
     * Bar-delimited list naming the binding factory class that the JiBX runtime uses to find the
     * binding for this type.
     */
    public static final String JiBX_bindingList = "|com.beltelix.account.soap.mbvid.JiBX_soap_mbvid_bindingFactory|";

    /**
     * Reads child elements into the given instance until it meets an element this type does not
     * own, then returns that same instance. Fields whose elements are absent keep their previous
     * values, since nothing is reset first.
     */
    public static AuthUser JiBX_soap_mbvid_binding_unmarshal_2_0(AuthUser inst, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException
    {
        Date val;
        Map objmap;
        Boolean flag;
        String txt;
        // Registers the instance with the context for the duration of the read; every exit through
        // the end-of-content branch below pops it again.
        ctx.pushTrackedObject(inst);
        boolean[] iflags;
        // One flag per element, in the order checked below (0 is "id", 3 is the properties map, 16
        // is "activationCode"), so a second occurrence is caught. For example, input with
        // "userId", "isActivated", then "userId" again throws on the third element.
        iflags = new boolean[17];
        // elements may come in any order; stop at the first one not belonging to this type
        while (true) {
            // Each block follows the same shape: match the element name, reject a repeat, read the
            // value, store it, and restart the loop so elements can arrive in any order.
            if (ctx.isAt(null, "id")) {
                if (iflags[0]) {
                    ctx.throwNameException("Duplicate element ", null, "id");
                }
                iflags[0] = true;
                if (ctx.isAt(null, "id")) {
                    // When the element carries the XML Schema instance nil attribute set to true,
                    // its content is skipped and the field is set to null instead of to text.
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "id");
                    } else {
                        ctx.parsePastEndTag(null, "id");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.id = txt;
                continue;
            }
            if (ctx.isAt(null, "createdAt")) {
                if (iflags[1]) {
                    ctx.throwNameException("Duplicate element ", null, "createdAt");
                }
                iflags[1] = true;
                if (ctx.isAt(null, "createdAt")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "createdAt");
                        // Converts the text with the JiBX date-time parser; a malformed value
                        // makes that parser throw, which ends the whole unmarshal.
                        val = txt == null ? null : Utility.deserializeDateTime(txt);
                    } else {
                        ctx.parsePastEndTag(null, "createdAt");
                        val = null;
                    }
                } else {
                    val = null;
                }
                inst.createdAt = val;
                continue;
            }
            if (ctx.isAt(null, "modifiedAt")) {
                if (iflags[2]) {
                    ctx.throwNameException("Duplicate element ", null, "modifiedAt");
                }
                iflags[2] = true;
                if (ctx.isAt(null, "modifiedAt")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "modifiedAt");
                        val = txt == null ? null : Utility.deserializeDateTime(txt);
                    } else {
                        ctx.parsePastEndTag(null, "modifiedAt");
                        val = null;
                    }
                } else {
                    val = null;
                }
                inst.modifiedAt = val;
                continue;
            }
            // The properties map has no fixed element name here; whichever element the registered
            // map unmarshaller recognises is treated as this slot.
            if (ctx.getUnmarshaller("java.util.Map").isPresent(ctx)) {
                if (iflags[3]) {
                    ctx.throwNameException("Duplicate element ", null, "meta");
                }
                iflags[3] = true;
                if (!ctx.getUnmarshaller("java.util.Map").isPresent(ctx)) {
                    objmap = null;
                } else {
                    // The current properties are passed in so the map unmarshaller can reuse that
                    // instance, and its return value replaces them.
                    objmap = (Map) ctx.getUnmarshaller("java.util.Map").unmarshal(inst.getProperties(), ctx);
                }
                inst.setProperties(objmap);
                continue;
            }
            if (ctx.isAt(null, "userId")) {
                if (iflags[4]) {
                    ctx.throwNameException("Duplicate element ", null, "userId");
                }
                iflags[4] = true;
                if (ctx.isAt(null, "userId")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "userId");
                    } else {
                        ctx.parsePastEndTag(null, "userId");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.userId = txt;
                continue;
            }
            if (ctx.isAt(null, "password")) {
                if (iflags[5]) {
                    ctx.throwNameException("Duplicate element ", null, "password");
                }
                iflags[5] = true;
                if (ctx.isAt(null, "password")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "password");
                    } else {
                        ctx.parsePastEndTag(null, "password");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.password = txt;
                continue;
            }
            if (ctx.isAt(null, "firstname")) {
                if (iflags[6]) {
                    ctx.throwNameException("Duplicate element ", null, "firstname");
                }
                iflags[6] = true;
                if (ctx.isAt(null, "firstname")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "firstname");
                    } else {
                        ctx.parsePastEndTag(null, "firstname");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.firstname = txt;
                continue;
            }
            if (ctx.isAt(null, "lastname")) {
                if (iflags[7]) {
                    ctx.throwNameException("Duplicate element ", null, "lastname");
                }
                iflags[7] = true;
                if (ctx.isAt(null, "lastname")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "lastname");
                    } else {
                        ctx.parsePastEndTag(null, "lastname");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.lastname = txt;
                continue;
            }
            if (ctx.isAt(null, "passwordType")) {
                if (iflags[8]) {
                    ctx.throwNameException("Duplicate element ", null, "passwordType");
                }
                iflags[8] = true;
                if (ctx.isAt(null, "passwordType")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "passwordType");
                    } else {
                        ctx.parsePastEndTag(null, "passwordType");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.passwordType = txt;
                continue;
            }
            if (ctx.isAt(null, "email")) {
                if (iflags[9]) {
                    ctx.throwNameException("Duplicate element ", null, "email");
                }
                iflags[9] = true;
                if (ctx.isAt(null, "email")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "email");
                    } else {
                        ctx.parsePastEndTag(null, "email");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.email = txt;
                continue;
            }
            if (ctx.isAt(null, "mobile")) {
                if (iflags[10]) {
                    ctx.throwNameException("Duplicate element ", null, "mobile");
                }
                iflags[10] = true;
                if (ctx.isAt(null, "mobile")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "mobile");
                    } else {
                        ctx.parsePastEndTag(null, "mobile");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.mobile = txt;
                continue;
            }
            if (ctx.isAt(null, "secretQuestion")) {
                if (iflags[11]) {
                    ctx.throwNameException("Duplicate element ", null, "secretQuestion");
                }
                iflags[11] = true;
                if (ctx.isAt(null, "secretQuestion")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "secretQuestion");
                    } else {
                        ctx.parsePastEndTag(null, "secretQuestion");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.secretQuestion = txt;
                continue;
            }
            if (ctx.isAt(null, "secretAnswer")) {
                if (iflags[12]) {
                    ctx.throwNameException("Duplicate element ", null, "secretAnswer");
                }
                iflags[12] = true;
                if (ctx.isAt(null, "secretAnswer")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "secretAnswer");
                    } else {
                        ctx.parsePastEndTag(null, "secretAnswer");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.secretAnswer = txt;
                continue;
            }
            if (ctx.isAt(null, "isActivated")) {
                if (iflags[13]) {
                    ctx.throwNameException("Duplicate element ", null, "isActivated");
                }
                iflags[13] = true;
                if (ctx.isAt(null, "isActivated")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "isActivated");
                        // Text is turned into a Boolean by the JiBX boolean parser; the nil case
                        // and absent text both produce null.
                        flag = txt == null ? null : Utility.deserializeBoolean(txt);
                    } else {
                        ctx.parsePastEndTag(null, "isActivated");
                        flag = null;
                    }
                } else {
                    flag = null;
                }
                inst.isActivated = flag;
                continue;
            }
            if (ctx.isAt(null, "isDeleted")) {
                if (iflags[14]) {
                    ctx.throwNameException("Duplicate element ", null, "isDeleted");
                }
                iflags[14] = true;
                if (ctx.isAt(null, "isDeleted")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "isDeleted");
                        flag = txt == null ? null : Utility.deserializeBoolean(txt);
                    } else {
                        ctx.parsePastEndTag(null, "isDeleted");
                        flag = null;
                    }
                } else {
                    flag = null;
                }
                inst.isDeleted = flag;
                continue;
            }
            if (ctx.isAt(null, "refId")) {
                if (iflags[15]) {
                    ctx.throwNameException("Duplicate element ", null, "refId");
                }
                iflags[15] = true;
                if (ctx.isAt(null, "refId")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        txt = ctx.parseElementText(null, "refId");
                    } else {
                        ctx.parsePastEndTag(null, "refId");
                        txt = null;
                    }
                } else {
                    txt = null;
                }
                inst.refId = txt;
                continue;
            }
            // This is the only way out of the loop: once the current element is none of the
            // seventeen, the object is popped and parsing continues with the caller.
            if (!ctx.isAt(null, "activationCode")) {
                ctx.popObject();
                return inst;
            }
            if (iflags[16]) {
                ctx.throwNameException("Duplicate element ", null, "activationCode");
            }
            iflags[16] = true;
            if (ctx.isAt(null, "activationCode")) {
                if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                    txt = ctx.parseElementText(null, "activationCode");
                } else {
                    ctx.parsePastEndTag(null, "activationCode");
                    txt = null;
                }
            } else {
                txt = null;
            }
            // No continue is needed here because this is the last statement of the loop body.
            inst.activationCode = txt;
        }
    }

    /**
     * Writes the populated fields as child elements in a fixed order, starting with the inherited
     * identifier and timestamps, then the map, then the user fields; namespace index 0 is passed
     * for every element. A user with only userId and email set produces exactly those two
     * elements, userId first.
     */
    public static void JiBX_soap_mbvid_binding_marshal_2_0(AuthUser obj, org.jibx.runtime.impl.MarshallingContext ctx) throws org.jibx.runtime.JiBXException
    {
        Map omap;
        ctx.pushObject(obj);
        // Null fields produce no element at all, so on the reading side they leave the target
        // field unchanged.
        if (obj.id != null) {
            ctx.element(0, "id", obj.id);
        }
        if (obj.createdAt != null) {
            ctx.element(0, "createdAt", Utility.serializeDateTime(obj.createdAt));
        }
        if (obj.modifiedAt != null) {
            ctx.element(0, "modifiedAt", Utility.serializeDateTime(obj.modifiedAt));
        }
        // The map marshaller decides its own element name and layout; a null map writes nothing.
        omap = obj.getProperties();
        if (omap != null) {
            ctx.getMarshaller("java.util.Map").marshal(omap, ctx);
        }
        if (obj.userId != null) {
            ctx.element(0, "userId", obj.userId);
        }
        if (obj.password != null) {
            ctx.element(0, "password", obj.password);
        }
        if (obj.firstname != null) {
            ctx.element(0, "firstname", obj.firstname);
        }
        if (obj.lastname != null) {
            ctx.element(0, "lastname", obj.lastname);
        }
        if (obj.passwordType != null) {
            ctx.element(0, "passwordType", obj.passwordType);
        }
        if (obj.email != null) {
            ctx.element(0, "email", obj.email);
        }
        if (obj.mobile != null) {
            ctx.element(0, "mobile", obj.mobile);
        }
        if (obj.secretQuestion != null) {
            ctx.element(0, "secretQuestion", obj.secretQuestion);
        }
        if (obj.secretAnswer != null) {
            ctx.element(0, "secretAnswer", obj.secretAnswer);
        }
        if (obj.isActivated != null) {
            ctx.element(0, "isActivated", Utility.serializeBoolean(obj.isActivated));
        }
        if (obj.isDeleted != null) {
            ctx.element(0, "isDeleted", Utility.serializeBoolean(obj.isDeleted));
        }
        if (obj.refId != null) {
            ctx.element(0, "refId", obj.refId);
        }
        if (obj.activationCode != null) {
            ctx.element(0, "activationCode", obj.activationCode);
        }
        // Balances the push at the start so the context's object stack returns to its earlier
        // depth.
        ctx.popObject();
    }

    /**
     * Reuses a supplied instance and creates a new empty one only when none is given.
     */
    public static AuthUser JiBX_soap_mbvid_binding_newinstance_2_0(AuthUser inst, org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return inst == null ? new AuthUser() : inst;
    }

    /**
     * True when the reader is positioned at any of the elements the unmarshal loop consumes, using
     * the same checks and the same map-unmarshaller presence test.
     */
    public static boolean JiBX_soap_mbvid_binding_test_2_0(org.jibx.runtime.impl.UnmarshallingContext ctx) throws org.jibx.runtime.JiBXException {
        return ctx.isAt(null, "id") || ctx.isAt(null, "createdAt") || ctx.isAt(null, "modifiedAt") || ctx.getUnmarshaller("java.util.Map").isPresent(ctx) || ctx.isAt(null, "userId") || ctx.isAt(null, "password") || ctx.isAt(null, "firstname") || ctx.isAt(null, "lastname") || ctx.isAt(null, "passwordType") || ctx.isAt(null, "email") || ctx.isAt(null, "mobile") || ctx.isAt(null, "secretQuestion") || ctx.isAt(null, "secretAnswer") || ctx.isAt(null, "isActivated") || ctx.isAt(null, "isDeleted") || ctx.isAt(null, "refId") || ctx.isAt(null, "activationCode");
    }
}
