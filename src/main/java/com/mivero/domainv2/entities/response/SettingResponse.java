/*
 * Wraps a user setting entity and renders itself as JSON in toString. Unlike the other responses
 * here it extends no base class, so only userSetting appears in that output.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.SettingEntity;
import com.google.gson.Gson;

final public class SettingResponse {
        private SettingEntity userSetting;

public final SettingEntity getUserSetting() {
        return this.userSetting;
        }

public final void setUserSetting(SettingEntity userSetting) {
        this.userSetting = userSetting;
        }

@Override
public String toString() {
                        Gson gson = new Gson();
        return gson.toJson(this);
        }
        }
