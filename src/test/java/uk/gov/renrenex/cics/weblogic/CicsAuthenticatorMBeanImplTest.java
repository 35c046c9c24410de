/*
 * Tests the MBean implementation: its defaults, tracking of whether Name is set, and a realm
 * parent giving the realm and compatibility name. It also checks that the bean's helpers agree on
 * property indexes, hash, diff and copy.
 */
package uk.gov.renrenex.cics.weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.zip.CRC32;

import org.junit.Test;

import weblogic.descriptor.DescriptorBean;
import weblogic.management.security.RealmMBean;

public class CicsAuthenticatorMBeanImplTest {

    @Test
    public void defaultsAndNameSetAndUnset() throws Exception {
        CicsAuthenticatorMBeanImpl bean = new CicsAuthenticatorMBeanImpl();
        assertEquals("SampleCicsAuthenticator", bean.getName());
        assertEquals("Cics Authentication Provider", bean.getDescription());
        assertEquals("1.0.0", bean.getVersion());
        assertEquals(CicsAuthenticationProviderImpl.class.getName(), bean.getProviderClassName());
        assertEquals("REQUIRED", bean.getControlFlag());
        assertNull(bean.getRealm());
        assertNull(bean.getCompatibilityObjectName());
        // setName trims, so " X " is stored as "X" and Name is marked set.
        bean.setName(" X ");
        assertEquals("X", bean.getName());
        assertTrue(bean.isNameSet());
        // 6 is the index under which Name is recorded. Unsetting it brings back the default and
        // clears the set flag.
        bean._unSet(6);
        assertEquals("SampleCicsAuthenticator", bean.getName());
        assertFalse(bean.isNameSet());
    }

    @Test
    public void realmComesFromTheCustomizer() {
        // The class implements both interfaces because AuthenticatorImpl treats the parent as the
        // realm only when it is a RealmMBean.
        class Realm implements DescriptorBean, RealmMBean {
            public DescriptorBean getParentBean() {
                return null;
            }

            public String getName() {
                return "myrealm";
            }
        }
        Realm realm = new Realm();
        CicsAuthenticatorMBeanImpl bean = new CicsAuthenticatorMBeanImpl(realm, 0);
        assertEquals(realm, bean.getRealm());
        // The realm and provider names are joined with no separator: "myrealm" plus
        // "SampleCicsAuthenticator".
        assertEquals("Security:Name=myrealmSampleCicsAuthenticator", bean.getCompatibilityObjectName());
    }

    @Test
    public void descriptorStaysInStep() throws Exception {
        CicsAuthenticatorMBeanImpl bean = new CicsAuthenticatorMBeanImpl();
        CicsAuthenticatorMBeanImpl.SchemaHelper2 schema = new CicsAuthenticatorMBeanImpl.SchemaHelper2();
        CicsAuthenticatorMBeanImpl.Helper helper = (CicsAuthenticatorMBeanImpl.Helper) bean._createHelper();
        // For indexes 2 to 7, the schema helper maps each element name back to its index, and the
        // bean helper's name and index lookups round-trip. Each property name must equal its
        // element name with hyphens removed, ignoring case.
        for (int i = 2; i <= 7; i++) {
            String element = bean._getElementName(i);
            assertEquals(i, schema.getPropertyIndex(element));
            assertEquals(i, helper.getPropertyIndex(helper.getPropertyName(i)));
            assertTrue(helper.getPropertyName(i).equalsIgnoreCase(element.replace("-", "")));
        }
        assertFalse(helper.getChildren().hasNext());

        // The CRC32 hash must change once Name changes, so Name has to be part of the hashed
        // state.
        long hash = helper.computeHashValue(new CRC32());
        bean.setName("X");
        assertNotEquals(hash, helper.computeHashValue(new CRC32()));

        CicsAuthenticatorMBeanImpl proposed = new CicsAuthenticatorMBeanImpl();
        proposed.setName("Y");
        // "X" differs from "Y" and Name is set on the proposed bean, so the diff copies "Y" across
        // and marks it set.
        helper.applyDiff(proposed);
        assertEquals("Y", bean.getName());
        assertTrue(bean.isNameSet());

        // finishCopy carries Name over to a new bean unless "Name" is in the exclude list, in
        // which case the copy keeps the default.
        assertEquals("Y", ((CicsAuthenticatorMBeanImpl) helper.finishCopy(new CicsAuthenticatorMBeanImpl(), false, null)).getName());
        assertEquals("SampleCicsAuthenticator", ((CicsAuthenticatorMBeanImpl) helper.finishCopy(
                new CicsAuthenticatorMBeanImpl(), false, Collections.singletonList("Name"))).getName());

        // A proposed bean whose Name is not set unsets it.
        helper.applyDiff(new CicsAuthenticatorMBeanImpl());
        // "Y" differs from the proposed default, and Name is not set on the proposed bean, so
        // computeDiff records an unset update rather than a copy of the value.
        assertEquals("SampleCicsAuthenticator", bean.getName());
        assertFalse(bean.isNameSet());
    }
}
