/*
 * Holds four strings (expiration date, type, identity and pre-token) and builds a readable
 * toString by hand instead of through JSON.
 */
package com.mivero.domainv2.entities.response;

import app.social.action.Utils;

final public class RegisterResponse  extends BaseResponse {
        private String expirationDate;

private String type;

        /**
         * Starts as an empty string, so identity prints as empty rather than null until set; the
         * other three fields start null.
         */
        private String identity = "";

private String preToken;

public final String getExpirationDate() {
        return this.expirationDate;
        }

public final void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        }

public final String getType() {
        return this.type;
        }

public final void setType(String type) {
        this.type = type;
        }

public final String getIdentity() {
        return this.identity;
        }

public final void setIdentity(String identity) {
        this.identity = identity;
        }

public final String getPreToken() {
        return this.preToken;
        }

public final void setPreToken(String preToken) {
        this.preToken = preToken;
        }

@Override
public String toString() {
        // Fields are appended in the order expirationDate, identity, preToken, type, followed by
        // ')' and then the base class's toString; a null field appends the text null.
        StringBuilder builder = Utils.newBuilder("RegisterResponse(expirationDate=");
        builder = builder.append(this.expirationDate).append(", identity=").append(this.identity);
        builder = builder.append(", preToken=").append(this.preToken).append(", type=").append(this.type).append(')');
        builder = builder.append(super.toString());
        return builder.toString();
        }
        }
