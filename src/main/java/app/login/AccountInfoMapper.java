/*
 * Copies a server BasicInfoData record onto an existing MailAccountEntity in place, field by
 * field, through the static fillAccountEntity. Nothing is returned, and entity fields with no
 * setter call here keep their old values.
 */
package app.login;

import com.game.mail.net.response.BasicInfoData;
import com.game.mail.room.entity.MailAccountEntity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoMapper {
    /**
     * fillAccountEntity is static, so callers do not have to reach it through this instance.
     */
    public static final AccountInfoMapper INSTANCE = new AccountInfoMapper();

    public static void fillAccountEntity(MailAccountEntity mailAccountEntity, BasicInfoData basicInfoData) {
        // Both arguments must be non-null, or Intrinsics throws NullPointerException; the second
        // one is reported under the name basicInfo.
        Intrinsics.checkNotNullParameter(mailAccountEntity, "mailAccountEntity");
        Intrinsics.checkNotNullParameter(basicInfoData, "basicInfo");
        mailAccountEntity.setUid(basicInfoData.getUid());
        mailAccountEntity.setCountryCode(basicInfoData.getCountry_code());
        mailAccountEntity.setMobile(basicInfoData.getMobile());
        mailAccountEntity.setAccountNickName(basicInfoData.getNick_name());
        mailAccountEntity.setRealName(basicInfoData.getReal_name());
        mailAccountEntity.setRnConfirmed(basicInfoData.getRn_confirmed());
        mailAccountEntity.setSex(basicInfoData.getSex());
        // A null icon color is stored as an empty string, while every other value is passed on
        // exactly as its getter returns it.
        String iconColor = basicInfoData.getIcon_color();
        if (iconColor == null) {
            iconColor = "";
        }
        mailAccountEntity.setIconColor(iconColor);
        mailAccountEntity.setIcon(basicInfoData.getIcon());
        mailAccountEntity.setWeChat(basicInfoData.getWechat());
        mailAccountEntity.setQq(basicInfoData.getQq());
        mailAccountEntity.setVipId(basicInfoData.getVip_id());
        // server timestamps are in seconds, the entity stores milliseconds
        mailAccountEntity.setUpdatePwdAt(basicInfoData.getUpdate_pwd_at() * 1000L);
        // The same seconds-to-milliseconds step applies to all three timestamps, so 1234 seconds
        // is stored as 1234000. The 1000L literal makes each product a long.
        mailAccountEntity.setVipExpireAt(basicInfoData.getVip_expire_at() * 1000L);
        mailAccountEntity.setAccountCreatedAt(basicInfoData.getCreated_at() * 1000L);
        mailAccountEntity.setSafeSwitch(basicInfoData.getSafe_switch());
        mailAccountEntity.setLongSwitch(basicInfoData.getLong_switch());
        mailAccountEntity.setLongRecord(basicInfoData.getLong_record());
    }
}
