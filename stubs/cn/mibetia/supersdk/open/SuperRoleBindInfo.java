// Stand-in for the SDK client library, which no registry serves; written from this project's callers.
package cn.mibetia.supersdk.open;

public class SuperRoleBindInfo {
    final String roleName;
    final String serverId;

    public SuperRoleBindInfo(String roleName, String roleLevel, String serverId, String extend) {
        this.roleName = roleName;
        this.serverId = serverId;
    }
}
