// Stand-in for the SDK client library, which no registry serves; written from this project's callers.
package cn.mibetia.supersdk.open;

import java.util.Map;

public class CollectInfo {
    final int type;
    final String serverId;
    final String serverName;
    final String roleId;
    final String roleName;
    final int roleLevel;
    final String extend;
    final Map<String, String> extra;

    public CollectInfo(int type, String serverId, String serverName, String roleId, String roleName,
                       int roleLevel, String extend, Map<String, String> extra) {
        this.type = type;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.extend = extend;
        this.extra = extra;
    }
}
