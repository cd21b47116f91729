/*
 * Parsed sign-in result, nested as user, then groups, then roles, then each role's entry account.
 * To find a shipper id, for example, a caller walks the groups, matches a role by its name, and
 * reads getRoleEntry().getShipperId().
 */
package com.velnerio.shippercarrier.entity;

import java.util.List;

/**
 * The signed-in user: session token, current platform (group) and the roles held in each group.
 */
public class LoginEntity {

    private String name;
    private String mobile;
    private String sessionToken;
    private String currentGroupId;
    private List<GroupsBean> groups;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getCurrentGroupId() {
        return currentGroupId;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public static class GroupsBean {

        private List<RolesBean> roles;

        public List<RolesBean> getRoles() {
            return roles;
        }

        /**
         * A role such as "Shipper" or "ShipperUser"; roleEntry is the account that holds it.
         */
        public static class RolesBean {

            private String name;
            private RoleEntryBean roleEntry;

            public String getName() {
                return name;
            }

            public RoleEntryBean getRoleEntry() {
                return roleEntry;
            }

            /**
             * The account behind a role: its own id, the shipperId it belongs to and its name.
             */
            public static class RoleEntryBean {

                private String id;
                private String shipperId;
                private String name;

                public String getId() {
                    return id;
                }

                public String getShipperId() {
                    return shipperId;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
