/*
 * Keeps a table of dial-in numbers and a table of city labels in static arrays that every caller
 * shares. Callers can read whole tables, look up one entry by index, or search the numbers by a
 * three-character prefix. The parse methods rebuild a whole table from pipe-separated text. The
 * version getters always return their constants. The user id, password, dial entry and host
 * getters give a value only when the caller passes the one accepted id, and null otherwise.
 */
package fensara;

import java.util.StringTokenizer;

public class ConfigParams {

    /**
     * Gate used by every id-taking getter below: it is true only for this exact long value, so any
     * other id, including 0 or a negative, makes those getters return null.
     */
    private static boolean checkAuth(long authId) {
        if (authId == 21490603L)
            return true;
        return false;
    }

    /**
     * The final modifier fixes only which array the field points to; callers can still overwrite
     * its elements because the array is public.
     */
    public static final String[] isp = {"GTE","AGIS"};
    /**
     * Each entry is a three-character prefix followed by the rest of the number, the form
     * getNumbers depends on when it splits at index 3. Lookups refer to this array only until
     * parseNumbers or setAllNumbers replaces it.
     */
    private static String[] numbers = { "205555-0000","205555-0001","205555-0002","205555-0003","256555-0004","334555-0005","334555-0006","334555-0007","334555-0008","501555-0009","870555-0010","501555-0011","501555-0012","602555-0013","602555-0014","602555-0015","602555-0016","520555-0017","520555-0018","562555-0019","626555-0020","714555-0021","805555-0022","650555-0023","310555-0024","714555-0025","818555-0026","818555-0027","760555-0028","530555-0029","310555-0030","925555-0031","925555-0032","925555-0033","909555-0034","626555-0035","714555-0036","909555-0037","562555-0038","626555-0039","310555-0040","707555-0041","510555-0042","209555-0043","714555-0044","310555-0045","818555-0046","310555-0047","714555-0048","310555-0049","949555-0050","626555-0051","949555-0052","562555-0053","213555-0054","213555-0055","213555-0056","213555-0057","213555-0058","213555-0059","213555-0060","213555-0061","213555-0062","310555-0063","530555-0064","209555-0065","209555-0066","831555-0067","650555-0068","949555-0069","818555-0070","818555-0071","562555-0072","909555-0073","714555-0074","760555-0075","650555-0076","562555-0077","626555-0078","909555-0079","310555-0080","650555-0081","909555-0082","916555-0083","949555-0084","806555-0085","909555-0086","619555-0087","619555-0088","619555-0089","650555-0090","415555-0091","415555-0092","408555-0093","408555-0094","805555-0095","650555-0096","310555-0097","925555-0098","925555-0099","714555-0100","805555-0101","805555-0102","805555-0103","831555-0104","310555-0105","818555-0106","209555-0107","408555-0108","805555-0109","310555-0110","909555-0111","818555-0112","805555-0113","310555-0114","714555-0115","303555-0116","303555-0117","303555-0118","719555-0119","303555-0120","303555-0121","303555-0122","303555-0123","303555-0124","970555-0125","970555-0126","303555-0127","303555-0128","970555-0129","970555-0130","303555-0131","303555-0132","303555-0133","203555-0134","860555-0135","860555-0136","860555-0137","203555-0138","203555-0139","202555-0140","202555-0141","302555-0142","302555-0143","561555-0144","727555-0145","904555-0146","954555-0147","954555-0148","954555-0149","941555-0150","941555-0151","352555-0152","352555-0153","904555-0154","904555-0155","904555-0156","407555-0157","941555-0158","407555-0159","305555-0160","305555-0161","305555-0162","305555-0163","305555-0164","352555-0165","407555-0166","407555-0167","407555-0168","850555-0169","850555-0170","941555-0171","727555-0172","727555-0173","727555-0174","850555-0175","813555-0176","813555-0177","561555-0178","561555-0179","561555-0180","912555-0181","706555-0182","404555-0183","404555-0184","404555-0185","404555-0186","404555-0187","706555-0188","706555-0189","912555-0190","912555-0191","912555-0192","912555-0193","319555-0194","319555-0195","515555-0196","515555-0197","319555-0198","208555-0199","208555-0200","217555-0201","312555-0202","312555-0203","312555-0204","815555-0205","847555-0206","630555-0207","630555-0208","815555-0209","815555-0210","708555-0211","847555-0212","847555-0213","847555-0214","847555-0215","815555-0216","630555-0217","630555-0218","847555-0219","217555-0220","815555-0221","708555-0222","847555-0223","317555-0224","317555-0225","765555-0226","219555-0227","219555-0228","812555-0229","812555-0230","913555-0231","316555-0232","606555-0233","502555-0234","502555-0235","502555-0236","502555-0236","502555-0238","225555-0239","318555-0240","504555-0241","504555-0242","318555-0243","504555-0244","413555-0245","617555-0246","617555-0247","617555-0248","508555-0249","508555-0250","781555-0251","508555-0252","508555-0253","508555-0254","508555-0255","978555-0256","781555-0257","978555-0258","508555-0259","508555-0260","413555-0261","508555-0262","508555-0263","410555-0264","410555-0265","410555-0266","410555-0267","410555-0268","410555-0269","410555-0270","410555-0271","301555-0272","410555-0273","301555-0274","301555-0275","301555-0276","301555-0277","207555-0278","734555-0279","248555-0280","616555-0281","248555-0282","810555-0283","313555-0284","313555-0285","313555-0286","313555-0287","313555-0288","313555-0289","248555-0290","616555-0291","616555-0292","517555-0293","810555-0294","734555-0295","734555-0296","616555-0297","248555-0298","248555-0299","517555-0300","248555-0301","734555-0302","248555-0303","734555-0304","612555-0305","612555-0306","612555-0307","573555-0308","816555-0309","816555-0310","816555-0311","417555-0312","417555-0313","417555-0314","314555-0315","314555-0316","314555-0317","314555-0318","228555-0319","228555-0320","601555-0321","601555-0322","406555-0323","336555-0324","704555-0325","704555-0326","704555-0327","919555-0328","910555-0329","704555-0330","336555-0331","252555-0332","919555-0333","919555-0334","919555-0335","919555-0336","701555-0337","701555-0338","308555-0339","402555-0340","402555-0341","402555-0342","603555-0343","603555-0344","603555-0345","603555-0346","603555-0347","603555-0348","603555-0349","603555-0350","603555-0351","603555-0352","603555-0353","603555-0354","603555-0355","603555-0356","603555-0357","603555-0358","603555-0359","603555-0360","603555-0361","603555-0362","603555-0363","603555-0364","603555-0365","603555-0366","603555-0367","603555-0368","609555-0369","609555-0370","908555-0371","973555-0372","201555-0373","201555-0374","201555-0375","201555-0376","609555-0377","609555-0378","609555-0379","973555-0380","973555-0381","732555-0382","732555-0383","973555-0384","973555-0385","973555-0386","609555-0387","732555-0388","732555-0389","505555-0390","505555-0391","702555-0392","702555-0393","702555-0394","518555-0395","518555-0396","914555-0397","607555-0398","516555-0399","914555-0400","718555-0401","718555-0402","718555-0403","718555-0404","716555-0405","716555-0406","516555-0407","516555-0408","607555-0409","914555-0410","212555-0411","212555-0412","212555-0413","212555-0414","212555-0415","716555-0416","914555-0417","914555-0418","718555-0419","516555-0420","716555-0421","716555-0422","516555-0423","914555-0424","718555-0425","315555-0426","315555-0427","914555-0428","914555-0429","330555-0430","330555-0431","330555-0432","330555-0433","513555-0434","513555-0435","513555-0436","216555-0437","216555-0438","216555-0439","216555-0440","614555-0441","614555-0442","614555-0443","937555-0444","419555-0445","937555-0446","740555-0447","419555-0448","419555-0449","330555-0450","330555-0451","580555-0452","405555-0453","918555-0454","918555-0455","918555-0456","541555-0457","503555-0458","503555-0459","503555-0460","610555-0461","610555-0462","717555-0463","814555-0464","717555-0465","215555-0466","717555-0467","215555-0468","215555-0469","215555-0470","412555-0471","412555-0472","610555-0473","717555-0474","610555-0475","717555-0476","401555-0477","843555-0478","803555-0479","864555-0480","864555-0481","843555-0482","843555-0483","864555-0484","605555-0485","423555-0486","423555-0487","423555-0488","423555-0489","423555-0490","423555-0491","901555-0492","901555-0493","901555-0494","615555-0495","615555-0496","615555-0497","915555-0498","806555-0499","512555-0500","512555-0501","512555-0502","409555-0503","512555-0504","214555-0505","214555-0506","915555-0507","915555-0508","817555-0509","817555-0510","817555-0511","713555-0512","713555-0513","713555-0514","806555-0515","806555-0085","915555-0517","915555-0518","210555-0519","254555-0520","435555-0521","801555-0522","801555-0523","703555-0524","703555-0525","703555-0526","804555-0527","757555-0528","757555-0529","804555-0530","804555-0531","540555-0532","802555-0533","802555-0534","360555-0535","425555-0536","360555-0537","206555-0538","206555-0539","206555-0540","509555-0541","509555-0542","253555-0543","509555-0544","920555-0545","920555-0546","920555-0547","608555-0548","414555-0549","608555-0550","414555-0551","414555-0552","414555-0553","414555-0554","304555-0555" };
    /**
     * Each label puts a two-letter code directly before a place name with no separator. The array
     * is indexed on its own by getCity, and nothing here checks that its length or order matches
     * the numbers array.
     */
    private static String[] cities = { "ALBirmingham","ALBirmingham","ALBirmingham","ALBirmingham","ALHuntsville","ALMobile","ALMobile","ALMontgomery","ALMontgomery","ARFayetteville","ARJonesboro","ARLittle Rock","ARLittle Rock","AZPhoenix","AZPhoenix","AZPhoenix","AZPhoenix","AZTucson","AZTucson","CAAlamitos","CAAlhambra","CAAnaheim","CABakersfield","CABelmont","CABeverly Hills","CABuena Park","CABurbank","CACanoga Park","CACarlsbad","CAChico","CACompton","CAConcord","CAConcord","CAConcord","CACorona","CACovina","CACypress","CADiamond Bar","CADowney","CAEl Monte","CAEl Segundo","CAFairfield","CAFremont","CAFresno","CAGarden Grove","CAGardena","CAGlendale","CAHawthorne","CAHuntington Beach","CAInglewood","CAIrvine","CALa Puente","CALaguna Beach","CALong Beach","CALos Angeles","CALos Angeles","CALos Angeles","CALos Angeles","CALos Angeles","CALos Angeles","CALos Angeles","CALos Angeles","CALos Angeles","CAMar Vista","CAMarysville","CAMerced","CAModesto","CAMonterey","CAMountain View","CANewport Beach","CANorth Hollywood","CANorthridge","CANorwalk","CAOntario","CAOrange","CAPalm Springs","CAPalo Alto","CAParamount","CAPasadena","CAPomona","CARedondo Beach","CARedwood City","CARiverside","CASacramento","CASaddleback Valley","CASan Angelo","CASan Bernadino","CASan Diego","CASan Diego","CASan Diego","CASan Francisco","CASan Francisco","CASan Francisco","CASan Jose","CASan Jose","CASan Luis Obispo","CASan Mateo","CASan Pedro","CASan Ramon","CASan Ramon","CASanta Ana","CASanta Barbara","CASanta Clarita","CASanta Clarita","CASanta Cruz","CASanta Monica","CASnfn Splv","CAStockton","CASunnyvale","CAThousand Oaks","CATorrance","CAUpland","CAVan Nuys","CAVentura","CAWest Los Angeles","CAWestminster","COAurora","COBoulder","COBrighton","COColorado Springs","CODenver","CODenver","CODenver","CODenver","CODenver","COFort Collins","COFort Collins","COFort Collins","COGolden","COGrand Junction","COGreeley","COParker","COSouthwest","COSullivan","CTBridgeport","CTGales Ferry","CTHartford","CTHartford","CTNew Haven","CTStamford","DCWashington","DCWashington","DEDover","DEWilmington","FLBoca Raton","FLClear Water","FLDaytona Beach","FLFort Lauderdale","FLFort Lauderdale","FLFort Lauderdale","FLFort Myers","FLFort Myers","FLGainesville","FLGainesville","FLJacksonville","FLJacksonville","FLJacksonville","FLKissimmee","FLLakeland","FLMelbourne","FLMiami","FLMiami","FLMiami","FLMiami","FLMiami","FLOcala","FLOrlando","FLOrlando","FLOrlando","FLPensacola","FLPensacola","FLSarasota","FLSt. Petersburg","FLSt. Petersburg","FLSt. Petersburg","FLTallahassee","FLTampa","FLTampa","FLWest Palm Beach","FLWest Palm Beach","FLWest Palm Beach","GAAlbany","GAAthens","GAAtlanta","GAAtlanta","GAAtlanta","GAAtlanta","GAAtlanta","GAAugusta","GAAugusta","GAMacon","GAMacon","GASavannah","GASavannah","IABurlington","IADavenport","IADes Moines","IADes Moines","IAIowa City","IDBoise","IDBoise","ILChampaign","ILChicago","ILChicago","ILChicago","ILDe Kalb","ILEvanston","ILHinsdale","ILHinsdale","ILJoliet","ILKankakee","ILLansing","ILLibertyville","ILNorthbrook","ILNorthbrook","ILNorthbrook","ILRockford","ILRoselle","ILSchaumburg","ILSchillerPark","ILSpringfield","ILSycamore","ILTinley Park","ILWaukegan","INIndianapolis","INIndianapolis","INMarion","INSouth Bend","INSouth Bend","INTerre Haute","INTerre Haute","KSLeavenworth","KSWichita","KYLexington","KYLouisville","KYLouisville","KYLouisville","KYLouisville","KYPaducah","LABaton Rouge","LALafayette","LANew Orleans","LANew Orleans","LAShreveport","LASlidell","MAAmherst","MABoston","MABoston","MABoston","MABrockton","MABrockton","MADedham","MAFall River","MAFalmouth","MAFramingham","MAFramingham","MALawrence","MALexington","MALowell","MAPlymouth","MAPlymouth","MASpringfield","MAWorcester","MAWorcester","MDAberdeen","MDAnnapolis","MDAnnapolis","MDBaltimore","MDBaltimore","MDBaltimore","MDBel Air","MDColumbia","MDFrederick","MDSalisbury","MDSilver Spring","MDSilver Spring","MDSilver Spring","MDWaldorf","MEPortland","MIAnn Arbor","MIAuburn Heights","MIBenton Harbor","MIBirmingham","MIBrighton","MIDetroit","MIDetroit","MIDetroit","MIDetroit","MIDetroit","MIDetroit","MIFarmington","MIGrand Rapids","MIKalamazoo","MILansing","MILapeer","MILivonia","MIMonroe","MIMuskegon","MIPontiac","MIRoyal Oak","MISaginaw","MISouthfield","MIWayne","MIWest Bloomfield","MIWyandotte","MNMinneapolis","MNMinneapolis","MNMinneapolis","MOColumbia","MOKansas City","MOKansas City","MOKansas City","MOMount Vernon","MOSpringfield","MOSpringfield","MOSt Louis","MOSt Louis","MOSt Louis","MOSt Louis","MSPascagoula","MSPascagoula","MSTupelo","MSVicksburg","MTBillings","NCBurlington","NCCharlotte","NCCharlotte","NCCharlotte","NCDurham","NCFayetteville","NCGastonia","NCGreensboro","NCGreenville","NCRaleigh","NCRaleigh","NCRaleigh","NCRaleigh","NDFargo","NDGrand Forks","NEGrand Island","NELincoln","NELincoln","NEOmaha","NHAlstead","NHBarrington","NHBerlin","NHClaremont","NHCloebrook","NHConcord","NHDurham","NHExeter","NHKeene","NHLaconia","NHLancaster","NHLebanon","NHLittleton","NHManchester","NHMilan","NHMilford","NHNashua","NHNorth Conway","NHNorth Woodstock","NHPeterborgh","NHPlymonth","NHPortsmouth","NHPortsmouth","NHRochester","NHSalem","NHWest Chesterfield","NJAtlantic City","NJAtlantic City","NJElizabeth","NJElizabeth","NJHackensack","NJHackensack","NJMahwah","NJMahwah","NJMercerville","NJMercerville","NJMoorestown","NJMorristown","NJMorristown","NJNew Brunswick","NJNew Brunswick","NJNewark","NJNewark","NJPaterson","NJPrinceton","NJRed Bank","NJToms River","NMAlbuquerque","NMLas Cruces","NVLas Vegas","NVLas Vegas","NVReno","NYAlbany","NYAlbany","NYBedford","NYBinghamton","NYBrentwood","NYBrewster","NYBronx","NYBrooklyn","NYBrooklyn","NYBrooklyn","NYBuffalo","NYBuffalo","NYFarmingdale","NYHempstead","NYIthaca","NYNanuet","NYNew York","NYNew York","NYNew York","NYNew York","NYNew York","NYNiagara Falls","NYPoughkeepsie","NYPoughkeepsie","NYQueens","NYRiverhead","NYRochester","NYRochester","NYRonkonkoma","NYSpring Valley","NYStaten Island","NYSyracuse","NYUtica","NYWhite Plains","NYWhite Plains","OHAkron","OHAkron","OHCanton","OHCanton","OHCincinnati","OHCincinnati","OHCincinnati","OHCleveland","OHCleveland","OHCleveland","OHCleveland","OHColumbus","OHColumbus","OHColumbus","OHDayton","OHMansfield","OHSpringfield","OHSteubenville","OHToledo","OHToledo","OHYoungstown","OHYoungstown","OKEndid","OKOklahoma City","OKTulsa","OKTulsa","OKTulsa","OREugene","ORPortland","ORPortland","ORSalem","PAAllentown","PABethlehem","PACamp Hill","PAErie","PAHarrisburg","PAHatboro","PALancaster","PAPhiladelphia","PAPhiladelphia","PAPhiladelphia","PAPittsburgh","PAPittsburgh","PAReading","PAScranton","PASpringfield","PAYork","RIProvidence","SCCharleston","SCColumbia","SCGreenville","SCGreenville","SCHilton Head","SCHilton Head","SCSpartanburg","SDSioux Falls","TNChattanooga","TNChattanooga","TNKnoxville","TNKnoxville","TNKnoxville","TNKnoxville","TNMemphis","TNMemphis","TNMemphis","TNNashville","TNNashville","TNNashville","TXAbilene","TXAmarillo","TXAustin","TXAustin","TXAustin","TXBeaumont","TXCorpus Christi","TXDallas","TXDallas","TXEl Paso","TXEl Paso","TXFort Worth","TXFort Worth","TXFort Worth","TXHouston","TXHouston","TXHouston","TXLubbock","TXLubbock","TXMidland","TXSan Angelo","TXSan Antonio","TXWaco","UTLogan","UTProvo","UTSalt Lake City","VADale City","VAFalls Church","VALeesburg","VALynchburg","VANewport News","VANorfolk","VAPetersburg","VARichmond","VAStafford","VTBurlington","VTBurlington","WABremerton","WAEverett","WAOlympia","WASeattle","WASeattle","WASeattle","WASpokane","WASpokane","WATacoma","WAYakima","WIAppleton","WIGreen Bay","WIGreen Bay","WIJanesville","WIKenosha","WIMadison","WIMilwaukee","WIMilwaukee","WIRacine","WIWest Bend","WVCharleston" };
    /**
     * Returns the shared array itself, not a copy, so writing into the result changes what
     * getNumber and getNumbers see from then on.
     */
    public static String[] getAllNumbers()
    {
        return numbers;
    }
    /**
     * Stores the given reference as is, so later changes the caller makes to nums show up in every
     * lookup. A null here makes getNumber, getNumbers and getAllNumbers' callers fail on their
     * next use of numbers.length.
     */
    public static void setAllNumbers(String[] nums)
    {
        numbers = nums;
    }
    /**
     * Like getAllNumbers, this hands out the live array rather than a copy.
     */
    public static String[] getAllCities()
    {
        return cities;
    }
    /**
     * Returns an empty string for an index out of range instead of throwing. For example, -1 or
     * numbers.length both give "", and 0 gives the first entry.
     */
    public static String getNumber(int idx)
    {
        return (idx >= 0 && idx < numbers.length) ? numbers[idx] : "";
    }
    /**
     * Uses the same bounds rule as getNumber, but checks against the cities array, which may have
     * a different length.
     */
    public static String getCity(int idx)
    {
        return (idx >= 0 && idx < cities.length) ? cities[idx] : "";
    }
    /**
     * Returned by getVers and set apart from phoneVers, so the two versions can differ even though
     * they hold the same text here.
     */
    private static final String vers = "1.4.1";
    private static final String phoneVers = "1.4.1";
    public static String getVers()
    {
        return vers;
    }
    public static String getPhoneVers()
    {
        return phoneVers;
    }
    /**
     * Stored in mangled form and handed out only after passing through OSDetectNative.unmangle in
     * getPassword.
     */
    private static final String spwd = "f4QT49LWTfgTQQfg";
    /**
     * Mangled like spwd; getUserid passes it through the same unmangle call.
     */
    private static final String suid = "yLyCTayfya1y7fL7MCyy7fgTggTQMQMQfggTTgTgMggT";
    /**
     * Returns null rather than throwing when checkAuth rejects the id, so callers must test the
     * result for null before using it.
     */
    public static String getUserid(long authId)
    {
        return checkAuth(authId) ? OSDetectNative.unmangle(suid) : null;
    }
    /**
     * Follows the same pattern as getUserid: it unmangles only after checkAuth passes and
     * otherwise returns null.
     */
    public static String getPassword(long authId)
    {
        return checkAuth(authId) ? OSDetectNative.unmangle(spwd) : null;
    }
    /**
     * Gated by the same single-id check; the constant is returned only for the accepted id.
     */
    public static String getDialEntry(long authId)
    {
        return checkAuth(authId) ? "DialNet" : null;
    }
    /**
     * Returns a fixed host name for the accepted id and null for any other id.
     */
    public static String getAdUrlHost(long authId)
    {
        return checkAuth(authId) ? "imgs.dialnet.example" : null;
    }
    /**
     * Splits the text on '|' and replaces the shared numbers table with the pieces.
     * StringTokenizer skips empty pieces, so "a||b|" gives ["a","b"], and an empty string gives a
     * zero-length table, after which getNumber returns "" for every index and getNumbers returns
     * null.
     */
    public static void parseNumbers(String numData)
    {
        StringTokenizer st = new StringTokenizer(numData, "|");
        // countTokens is read before any token is consumed, so it equals the number of passes the
        // loop below makes and the array is filled exactly, with no spare or missing slots.
        String[] nums = new String[st.countTokens()];
        int idx = 0;
        while (st.hasMoreTokens())
        {
            nums[idx++] = st.nextToken();
        }
        // Goes through setAllNumbers so this path stores the table the same way a direct caller
        // would.
        setAllNumbers(nums);
    }
    /**
     * Works like parseNumbers, but on the cities table: empty pieces are dropped and the old array
     * is replaced, not merged. Nothing ties the new length to the numbers table.
     */
    public static void parseCities(String citiesData)
    {
        StringTokenizer st = new StringTokenizer(citiesData, "|");
        String[] toks = new String[st.countTokens()];
        int idx = 0;
        while (st.hasMoreTokens())
        {
            toks[idx++] = st.nextToken();
        }
        // Assigns the field directly, because there is no setter for cities.
        cities = toks;
    }
    /**
     * Returns the part after the first three characters of each number whose first three
     * characters equal prefix, in table order. For example, "213" matches "213555-0054" and gives
     * "555-0054". It returns null, not an empty array, when nothing matches. A prefix of any
     * length other than three never matches, and every entry must have at least three characters
     * or substring throws.
     */
    public static String[] getNumbers(String prefix)
    {
        // Sized for the worst case where every entry matches. Only the first matchCount slots are
        // meaningful, and they hold indexes into numbers.
        int matches[] = new int[numbers.length];
        int matchCount = 0;
        for(int i = 0; i < numbers.length; i++)
            if(prefix.equals(numbers[i].substring(0, 3)))
                matches[matchCount++] = i;

        // When nothing matches, the method skips building the result array and falls through to
        // return null.
        if(matchCount > 0)
        {
            // Built at exactly matchCount, so the caller gets no trailing null slots from the
            // oversized matches array.
            String found[] = new String[matchCount];
            for(int j = 0; j < matchCount; j++)
                found[j] = numbers[matches[j]].substring(3);

            return found;
        }
        return null;
    }
}
