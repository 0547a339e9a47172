/*
 * Contract a channel SDK adapter fills in on top of ISuperFun and IBigDataReport. It reports the
 * channel type, feature flags, partner identity, packet id source, SDK version and pay extras, and
 * it runs identity checks and pre-init.
 */
package cn.mibetia.supersdk.interfaces;

import android.app.Activity;
import android.content.Context;

import cn.mibetia.supersdk.channel.open.ChannelType;
import cn.mibetia.supersdk.channel.open.CloudData;
import cn.mibetia.supersdk.channel.open.VerifyResult;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;

/**
 * @Description 渠道SDK需要实现这个接口
 */
public interface IChannel extends ISuperFun, IBigDataReport {
  ChannelType getChannelType();

  boolean isSupportFloat();

  boolean needEwRoleInfo();

  boolean shouldReportRoleLvUp();

  boolean isChannelSupportIDVerify(Context context);

  /**
   * The verification result comes back through the callback instead of as a return value.
   */
  void doChannelIDVerify(Context context, SimpleCallback<VerifyResult> callback);

  String getThirdPartnerName();

  int getThirdPartnerId();

  int getThirdPartnerId(Context context);

  boolean isReadChannelPacketIdFromFile(Context context);

  String getChannelPacketIdFileName(Context context);

  String getChannelPacketId(Context context);

  // 支付补充参数
  String getChannelPayExtra(Activity activity, PayInfo payInfo);

  String getChannelSdkVersionCode();

  String getChannelSdkVersionName();

  // 预初始化
  void preInit(Activity activity, SimpleCallback<CloudData> callback);
}
