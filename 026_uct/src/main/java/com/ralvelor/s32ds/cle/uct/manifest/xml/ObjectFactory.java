package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ralvelor.s32ds.cle.uct.manifest.xml package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ToolchainSettings_QNAME = new QName("http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", "toolchainSettings");
    private final static QName _Examples_QNAME = new QName("http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", "examples");
    /**
     * The element debugConfigurations binds to DebugType, not to DebugConfigurationType or any
     * nested DebugConfigurations class.
     */
    private final static QName _DebugConfigurations_QNAME = new QName("http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", "debugConfigurations");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ralvelor.s32ds.cle.uct.manifest.xml
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Manifest }
     * 
     */
    public Manifest createManifest() {
        // Every create method returns a new, unpopulated object on each call. The factory holds
        // only static constants, so one instance can serve many callers.
        return new Manifest();
    }

    /**
     * Create an instance of {@link ExampleType }
     * 
     */
    public ExampleType createExampleType() {
        return new ExampleType();
    }

    /**
     * Create an instance of {@link ReferenceType }
     * 
     */
    public ReferenceType createReferenceType() {
        return new ReferenceType();
    }

    /**
     * Create an instance of {@link DebugConfigurationRefType }
     * 
     */
    public DebugConfigurationRefType createDebugConfigurationRefType() {
        return new DebugConfigurationRefType();
    }

    /**
     * Create an instance of {@link ExternalDefinitionType.ExternalDefinitions }
     * 
     */
    public ExternalDefinitionType.ExternalDefinitions createExternalDefinitionTypeExternalDefinitions() {
        // ExternalDefinitionType.ExternalDefinitions and Manifest.ExternalDefinitions are distinct
        // classes, so use the one nested in the type being filled in.
        return new ExternalDefinitionType.ExternalDefinitions();
    }

    /**
     * Create an instance of {@link ComponentType }
     * 
     */
    public ComponentType createComponentType() {
        return new ComponentType();
    }

    /**
     * Create an instance of {@link CoreType }
     * 
     */
    public CoreType createCoreType() {
        return new CoreType();
    }

    /**
     * Create an instance of {@link LinkerSettingsType }
     * 
     */
    public LinkerSettingsType createLinkerSettingsType() {
        return new LinkerSettingsType();
    }

    /**
     * Create an instance of {@link DebugConfigurationType }
     * 
     */
    public DebugConfigurationType createDebugConfigurationType() {
        return new DebugConfigurationType();
    }

    /**
     * Create an instance of {@link MetadataType }
     * 
     */
    public MetadataType createMetadataType() {
        return new MetadataType();
    }

    /**
     * Create an instance of {@link DeviceType }
     * 
     */
    public DeviceType createDeviceType() {
        return new DeviceType();
    }

    /**
     * Create an instance of {@link DeviceType.EvaluationBoards }
     * 
     */
    public DeviceType.EvaluationBoards createDeviceTypeEvaluationBoards() {
        return new DeviceType.EvaluationBoards();
    }

    /**
     * Create an instance of {@link BoardType }
     * 
     */
    public BoardType createBoardType() {
        return new BoardType();
    }

    /**
     * Create an instance of {@link Manifest.ExternalDefinitions }
     * 
     */
    public Manifest.ExternalDefinitions createManifestExternalDefinitions() {
        // Distinct from ExternalDefinitionType.ExternalDefinitions above, and Java typing keeps
        // the two from being swapped.
        return new Manifest.ExternalDefinitions();
    }

    /**
     * Create an instance of {@link ToolchainSettingsType }
     * 
     */
    public ToolchainSettingsType createToolchainSettingsType() {
        // The top-level toolchain settings type, also used for the root element toolchainSettings.
        // The ToolchainSettings classes nested in ExampleType, DeviceType and BoardType are
        // separate types.
        return new ToolchainSettingsType();
    }

    /**
     * Create an instance of {@link ExamplesType }
     * 
     */
    public ExamplesType createExamplesType() {
        // ExamplesType can also be written as the root element examples through createExamples.
        return new ExamplesType();
    }

    /**
     * Create an instance of {@link SourceType }
     * 
     */
    public SourceType createSourceType() {
        return new SourceType();
    }

    /**
     * Create an instance of {@link IdentifiableType.MetadataSet }
     * 
     */
    public IdentifiableType.MetadataSet createIdentifiableTypeMetadataSet() {
        // IdentifiableType.MetadataSet and ReferenceType.MetadataSet are separate classes.
        // ReferenceType.MetadataSet holds a list of MetadataType.
        return new IdentifiableType.MetadataSet();
    }

    /**
     * Create an instance of {@link IdentifiableType.Defines }
     * 
     */
    public IdentifiableType.Defines createIdentifiableTypeDefines() {
        return new IdentifiableType.Defines();
    }

    /**
     * Create an instance of {@link KsdkType }
     * 
     */
    public KsdkType createKsdkType() {
        return new KsdkType();
    }

    /**
     * Create an instance of {@link Manifest.Compilers }
     * 
     */
    public Manifest.Compilers createManifestCompilers() {
        return new Manifest.Compilers();
    }

    /**
     * Create an instance of {@link Manifest.CoreSlaveRolesDefinitions }
     * 
     */
    public Manifest.CoreSlaveRolesDefinitions createManifestCoreSlaveRolesDefinitions() {
        return new Manifest.CoreSlaveRolesDefinitions();
    }

    /**
     * Create an instance of {@link Manifest.Toolchains }
     * 
     */
    public Manifest.Toolchains createManifestToolchains() {
        return new Manifest.Toolchains();
    }

    /**
     * Create an instance of {@link Manifest.Boards }
     * 
     */
    public Manifest.Boards createManifestBoards() {
        return new Manifest.Boards();
    }

    /**
     * Create an instance of {@link Manifest.Devices }
     * 
     */
    public Manifest.Devices createManifestDevices() {
        return new Manifest.Devices();
    }

    /**
     * Create an instance of {@link Manifest.Components }
     * 
     */
    public Manifest.Components createManifestComponents() {
        return new Manifest.Components();
    }

    /**
     * Create an instance of {@link DebugType }
     * 
     */
    public DebugType createDebugType() {
        // DebugType is the value type of the debugConfigurations root element.
        return new DebugType();
    }

    /**
     * Create an instance of {@link ProjectTypeType }
     * 
     */
    public ProjectTypeType createProjectTypeType() {
        // ProjectTypeType is the class, and ProjectType is the enum used for its type attribute.
        // Enums need no factory method here.
        return new ProjectTypeType();
    }

    /**
     * Create an instance of {@link MemoryType }
     * 
     */
    public MemoryType createMemoryType() {
        return new MemoryType();
    }

    /**
     * Create an instance of {@link PackageType }
     * 
     */
    public PackageType createPackageType() {
        return new PackageType();
    }

    /**
     * Create an instance of {@link OptionType }
     * 
     */
    public OptionType createOptionType() {
        return new OptionType();
    }

    /**
     * Create an instance of {@link ParamType }
     * 
     */
    public ParamType createParamType() {
        return new ParamType();
    }

    /**
     * Create an instance of {@link ToolchainType }
     * 
     */
    public ToolchainType createToolchainType() {
        return new ToolchainType();
    }

    /**
     * Create an instance of {@link ToolchainSettingType }
     * 
     */
    public ToolchainSettingType createToolchainSettingType() {
        return new ToolchainSettingType();
    }

    /**
     * Create an instance of {@link CompilerType }
     * 
     */
    public CompilerType createCompilerType() {
        return new CompilerType();
    }

    /**
     * Create an instance of {@link BuildStepsType }
     * 
     */
    public BuildStepsType createBuildStepsType() {
        return new BuildStepsType();
    }

    /**
     * Create an instance of {@link RoleType }
     * 
     */
    public RoleType createRoleType() {
        return new RoleType();
    }

    /**
     * Create an instance of {@link DefineType }
     * 
     */
    public DefineType createDefineType() {
        return new DefineType();
    }

    /**
     * Create an instance of {@link MemoryBlockType }
     * 
     */
    public MemoryBlockType createMemoryBlockType() {
        return new MemoryBlockType();
    }

    /**
     * Create an instance of {@link TotalMemoryType }
     * 
     */
    public TotalMemoryType createTotalMemoryType() {
        return new TotalMemoryType();
    }

    /**
     * Create an instance of {@link ToolchainSettingRefType }
     * 
     */
    public ToolchainSettingRefType createToolchainSettingRefType() {
        return new ToolchainSettingRefType();
    }

    /**
     * Create an instance of {@link IncludeType }
     * 
     */
    public IncludeType createIncludeType() {
        return new IncludeType();
    }

    /**
     * Create an instance of {@link BuildStepType }
     * 
     */
    public BuildStepType createBuildStepType() {
        return new BuildStepType();
    }

    /**
     * Create an instance of {@link DriverType }
     * 
     */
    public DriverType createDriverType() {
        return new DriverType();
    }

    /**
     * Create an instance of {@link ScriptType }
     * 
     */
    public ScriptType createScriptType() {
        return new ScriptType();
    }

    /**
     * Create an instance of {@link FileType }
     * 
     */
    public FileType createFileType() {
        return new FileType();
    }

    /**
     * Create an instance of {@link ExampleType.Projects }
     * 
     */
    public ExampleType.Projects createExampleTypeProjects() {
        return new ExampleType.Projects();
    }

    /**
     * Create an instance of {@link ExampleType.ToolchainSettings }
     * 
     */
    public ExampleType.ToolchainSettings createExampleTypeToolchainSettings() {
        // The nested ToolchainSettings classes here and under DeviceType and BoardType do not
        // share a type, and each factory method builds only its own.
        return new ExampleType.ToolchainSettings();
    }

    /**
     * Create an instance of {@link ExampleType.DebugConfigurations }
     * 
     */
    public ExampleType.DebugConfigurations createExampleTypeDebugConfigurations() {
        // ExampleType, CoreType, DeviceType and BoardType each have their own DebugConfigurations
        // class, so pick the factory that matches the parent.
        return new ExampleType.DebugConfigurations();
    }

    /**
     * Create an instance of {@link ExampleType.IncludePaths }
     * 
     */
    public ExampleType.IncludePaths createExampleTypeIncludePaths() {
        // ExampleType.IncludePaths and ComponentType.IncludePaths are separate classes.
        return new ExampleType.IncludePaths();
    }

    /**
     * Create an instance of {@link ReferenceType.MetadataSet }
     * 
     */
    public ReferenceType.MetadataSet createReferenceTypeMetadataSet() {
        return new ReferenceType.MetadataSet();
    }

    /**
     * Create an instance of {@link DebugConfigurationRefType.Scripts }
     * 
     */
    public DebugConfigurationRefType.Scripts createDebugConfigurationRefTypeScripts() {
        // DebugConfigurationRefType and DebugConfigurationType each have their own Scripts, Params
        // and Drivers classes, and the two sets are not interchangeable.
        return new DebugConfigurationRefType.Scripts();
    }

    /**
     * Create an instance of {@link DebugConfigurationRefType.Params }
     * 
     */
    public DebugConfigurationRefType.Params createDebugConfigurationRefTypeParams() {
        return new DebugConfigurationRefType.Params();
    }

    /**
     * Create an instance of {@link DebugConfigurationRefType.Drivers }
     * 
     */
    public DebugConfigurationRefType.Drivers createDebugConfigurationRefTypeDrivers() {
        return new DebugConfigurationRefType.Drivers();
    }

    /**
     * Create an instance of {@link ExternalDefinitionType.ExternalDefinitions.Definition }
     * 
     */
    public ExternalDefinitionType.ExternalDefinitions.Definition createExternalDefinitionTypeExternalDefinitionsDefinition() {
        // Definition is nested inside each ExternalDefinitions class, so the two Definition types
        // are also distinct.
        return new ExternalDefinitionType.ExternalDefinitions.Definition();
    }

    /**
     * Create an instance of {@link ComponentType.CmsisComponent }
     * 
     */
    public ComponentType.CmsisComponent createComponentTypeCmsisComponent() {
        return new ComponentType.CmsisComponent();
    }

    /**
     * Create an instance of {@link ComponentType.IncludePaths }
     * 
     */
    public ComponentType.IncludePaths createComponentTypeIncludePaths() {
        return new ComponentType.IncludePaths();
    }

    /**
     * Create an instance of {@link CoreType.DebugConfigurations }
     * 
     */
    public CoreType.DebugConfigurations createCoreTypeDebugConfigurations() {
        return new CoreType.DebugConfigurations();
    }

    /**
     * Create an instance of {@link LinkerSettingsType.Linker }
     * 
     */
    public LinkerSettingsType.Linker createLinkerSettingsTypeLinker() {
        return new LinkerSettingsType.Linker();
    }

    /**
     * Create an instance of {@link DebugConfigurationType.Scripts }
     * 
     */
    public DebugConfigurationType.Scripts createDebugConfigurationTypeScripts() {
        return new DebugConfigurationType.Scripts();
    }

    /**
     * Create an instance of {@link DebugConfigurationType.Params }
     * 
     */
    public DebugConfigurationType.Params createDebugConfigurationTypeParams() {
        return new DebugConfigurationType.Params();
    }

    /**
     * Create an instance of {@link DebugConfigurationType.Drivers }
     * 
     */
    public DebugConfigurationType.Drivers createDebugConfigurationTypeDrivers() {
        return new DebugConfigurationType.Drivers();
    }

    /**
     * Create an instance of {@link MetadataType.Specific }
     * 
     */
    public MetadataType.Specific createMetadataTypeSpecific() {
        // Specific holds a single untyped content value; see MetadataType.
        return new MetadataType.Specific();
    }

    /**
     * Create an instance of {@link DeviceType.ToolchainSettings }
     * 
     */
    public DeviceType.ToolchainSettings createDeviceTypeToolchainSettings() {
        return new DeviceType.ToolchainSettings();
    }

    /**
     * Create an instance of {@link DeviceType.DebugConfigurations }
     * 
     */
    public DeviceType.DebugConfigurations createDeviceTypeDebugConfigurations() {
        return new DeviceType.DebugConfigurations();
    }

    /**
     * Create an instance of {@link DeviceType.EvaluationBoards.EvaluationBoard }
     * 
     */
    public DeviceType.EvaluationBoards.EvaluationBoard createDeviceTypeEvaluationBoardsEvaluationBoard() {
        // Two levels of nesting: EvaluationBoard sits inside DeviceType.EvaluationBoards.
        return new DeviceType.EvaluationBoards.EvaluationBoard();
    }

    /**
     * Create an instance of {@link BoardType.ToolchainSettings }
     * 
     */
    public BoardType.ToolchainSettings createBoardTypeToolchainSettings() {
        return new BoardType.ToolchainSettings();
    }

    /**
     * Create an instance of {@link BoardType.DebugConfigurations }
     * 
     */
    public BoardType.DebugConfigurations createBoardTypeDebugConfigurations() {
        return new BoardType.DebugConfigurations();
    }

    /**
     * Create an instance of {@link Manifest.ExternalDefinitions.Definition }
     * 
     */
    public Manifest.ExternalDefinitions.Definition createManifestExternalDefinitionsDefinition() {
        return new Manifest.ExternalDefinitions.Definition();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ToolchainSettingsType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", name = "toolchainSettings")
    public JAXBElement<ToolchainSettingsType> createToolchainSettings(ToolchainSettingsType value) {
        // A null scope makes this a global element, so the result can be handed to a Marshaller as
        // a root. The value is wrapped as given.
        return new JAXBElement<ToolchainSettingsType>(_ToolchainSettings_QNAME, ToolchainSettingsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExamplesType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", name = "examples")
    public JAXBElement<ExamplesType> createExamples(ExamplesType value) {
        // Same wrapping for the examples root element.
        return new JAXBElement<ExamplesType>(_Examples_QNAME, ExamplesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DebugType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", name = "debugConfigurations")
    public JAXBElement<DebugType> createDebugConfigurations(DebugType value) {
        // The declared type is DebugType. The QName constant and the @XmlElementDecl name must
        // stay in step.
        return new JAXBElement<DebugType>(_DebugConfigurations_QNAME, DebugType.class, null, value);
    }

}
