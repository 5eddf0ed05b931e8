package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.List;

/**
 * Holds families plus two link kinds, family to device and family to flash; each link kind can be
 * queried from either end.
 */
public interface FamilyRegistry {

  /**
   * Returns a list of all descriptors for families.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<FamilyDescriptor> getFamilyDescriptors();

  /**
   * Returns the descriptor for the family with the given id.
   *
   * @param id The identifier of the family, or {@code null}.
   * @return The descriptor for the family, or {@code null} if none exists.
   */
  FamilyDescriptor getFamilyDescriptor(String id);

  /**
   * Adds a new family descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addFamilyDescriptor(FamilyDescriptor descriptor);

  /**
   * Removes a family descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeFamilyDescriptor(FamilyDescriptor descriptor);

  /**
   * Returns the familyDevice descriptors for the given family id.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<FamilyDeviceDescriptor> getFamilyDeviceDescriptorsByFamilyId(String familyId);

  /**
   * Reverse lookup of family-device links from the device side; a list, so one device can belong
   * to several families.
   */
  List<FamilyDeviceDescriptor> getFamilyDeviceDescriptorsByDeviceId(String deviceId);

  /**
   * Adds a new familyDevice descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addFamilyDeviceDescriptor(FamilyDeviceDescriptor descriptor);

  /**
   * Removes a familyDevice descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeFamilyDeviceDescriptor(FamilyDeviceDescriptor descriptor);

  /**
   * Returns the familyFlash descriptors for the given family id.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<FamilyFlashDescriptor> getFamilyFlashDescriptorsByFamilyId(String familyId);

  /**
   * Reverse lookup of family-flash links from the flash side; a list, since one flash may serve
   * several families.
   */
  List<FamilyFlashDescriptor> getFamilyFlashDescriptorsByFlashId(String flashId);

  /**
   * Adds a new familyFlash descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addFamilyFlashDescriptor(FamilyFlashDescriptor descriptor);

  /**
   * Removes a familyFlash descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeFamilyFlashDescriptor(FamilyFlashDescriptor descriptor);

  /**
   * Substitution key first, attribute name second.
   */
  void addFamilySubstitution(String substitution, String attribute);
}
